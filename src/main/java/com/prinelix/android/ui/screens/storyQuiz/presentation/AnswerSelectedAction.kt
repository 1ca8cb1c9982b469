/*
 * Handles a tap on an answer. Unless the view model refuses submission, it marks the quiz as
 * answering, records the selected answer on the current question and launches the submit block as
 * the quiz start job.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation

import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizQuestionUIEvent
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState
import com.prinelix.android.ui.screens.storyQuiz.domain.entity.setQuestionLoading
import kotlinx.coroutines.flow.update

internal class AnswerSelectedAction(
    private val viewModel: StoryQuizViewModel,
    private val event: StoryQuizQuestionUIEvent.AnswerSelected,
) : () -> Unit {
    override fun invoke() {
        val flows = viewModel.flows
        if (!viewModel.canSubmitAnswer()) return

        flows.isAnswering = true

        // Mark the chosen answer on the current question
        flows.screenState.update { curr ->
            if (curr is StoryQuizScreenState.Quiz.Question) {
                curr.copy(
                    selectedAnswerId = event.answerId
                )
            } else {
                curr
            }
        }

        flows.setQuestionLoading(false)

        // AdditionalDelayJob is launched first, while the arguments are being built, and its
        // result is passed as onAnswerSubmitted. The submit block's own job then replaces
        // quizStartJob.
        viewModel.quizStartJob = viewModel.launchWithContext(
            block = OnAnswerSelectedBlock(
                viewModel = viewModel,
                flow = flows,
                answerId = event.answerId,
                onAnswerSubmitted = viewModel.launchWithContext(function = AdditionalDelayJob()),
            )
        )
    }
}
