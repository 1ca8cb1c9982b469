/*
 * Shows the view model's restriction dialog when a flag is true, then clears
 * OPEN_AI_QUESTION_RESTRICTION_ARG in the saved state.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.FlowCollector

class ObserveRestrictionCollector(
    private val savedStateHandle: SavedStateHandle,
    private val viewModel: BaseFullQuizViewModel<*>,
) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        // Both null and false skip the dialog, but the key is still cleared.
        if (value == true) {
            viewModel.showRestrictionDialog()
        }
        savedStateHandle["OPEN_AI_QUESTION_RESTRICTION_ARG"] = null
    }
}
