/*
 * Shows the view model's restriction dialog for each true flag; false and null do nothing, and no
 * saved state is cleared.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import kotlinx.coroutines.flow.FlowCollector

class ObserveWhenCollector(
    private val viewModel: BaseFullQuizViewModel<*>,
) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        if (value == true) {
            viewModel.showRestrictionDialog()
        }
    }
}
