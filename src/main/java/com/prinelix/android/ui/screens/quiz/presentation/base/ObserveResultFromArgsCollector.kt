/*
 * Delivers each submission result to the view model first, then sets the
 * OPEN_AI_QUESTION_RESULT_ARG key to null, so a later read of the key finds null instead of this
 * result.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import kotlinx.coroutines.flow.FlowCollector

class ObserveResultFromArgsCollector(
    private val savedStateHandle: SavedStateHandle,
    private val viewModel: BaseFullQuizViewModel<*>,
) : FlowCollector<QuestionSubmissionResult?> {

    override suspend fun emit(value: QuestionSubmissionResult?) {
        viewModel.onAnswerCropperResultReceived(value)
        // When there is no current back stack entry, only this handle's copy is cleared.
        viewModel.navigationController.currentBackStackEntry?.savedStateHandle
            ?.set("OPEN_AI_QUESTION_RESULT_ARG", null)
        savedStateHandle["OPEN_AI_QUESTION_RESULT_ARG"] = null
    }
}
