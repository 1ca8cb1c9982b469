/*
 * Reacts to each answer the flow emits by confirming the submission to the user and merging a
 * non-null answer into the list item whose id matches the current question. The question is read
 * from the controller's state each time an answer arrives.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.replaceFirstMatching
import com.prinelix.android.models.contentQuestion.ContentQuestionAnswer
import com.prinelix.android.ui.controllers.contentQuestion.presentation.ContentQuestionSharedFlow
import kotlinx.coroutines.flow.Flow

internal class AnswerFlowObserver(
    private val flow: Flow<ContentQuestionAnswer?>,
    private val viewModel: QuestionsViewModel
) {
    suspend fun observe() {
        // collect never returns while the flow stays open, so observe should run in its own
        // coroutine.
        flow.collect { answer ->
            val currentState = viewModel.contentQuestionController.currentState()
            val question = (currentState as ContentQuestionSharedFlow).state.target.question
            viewModel.launchWithContext {
                viewModel.notificationController.showMessage(messageRes = R.string.question_submitted)
                val item = viewModel.toListItem(question).textTranslatable
                if (answer != null) {
                    viewModel.viewModelFlows.skeletonItems.replaceFirstMatching(
                        predicate = question.idPredicate(),
                        mapTo = { mergeWithItem(answer, item) }
                    )
                }
            }
        }
    }
}
