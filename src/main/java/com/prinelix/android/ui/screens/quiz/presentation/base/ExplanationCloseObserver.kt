/*
 * Closes the view model's explanation on every emission, suspending until the flow completes.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun Flow<Unit>.observeExplanationClose(viewModel: BaseQuizViewModel<*>) {
    collect { viewModel.closeExplanation() }
}
