/*
 * Helpers over StoryQuizFlows that read and move the quiz: the question on screen, the count of
 * correctly answered questions, the result button's loading flag, the skip button, and the step
 * to the next question or, after the last one, to the result.
 */
package com.prinelix.android.ui.screens.storyQuiz.domain.entity

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.dto.hasCorrectAnswer
import com.prinelix.android.models.story.quiz.StoryQuizResult
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizAnswer
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizQuestion
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState
import com.prinelix.android.ui.screens.storyQuiz.presentation.StoryQuizFlows
import com.prinelix.android.utils.logError
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

/**
 * Yields a question only while the state is Quiz.Question; in Result or any other state it returns
 * null, which showNextQuestionOrResult treats as having nothing to advance from.
 */
internal fun StoryQuizFlows.currentQuestion(): StoryQuizQuestion? =
    (screenState.value as? StoryQuizScreenState.Quiz.Question)?.question

/**
 * A null pendingAnswers counts as an empty list, giving 0, and each entry adds one when
 * hasCorrectAnswer holds.
 */
internal fun StoryQuizFlows.countCorrectQuestions(): Int =
    pendingAnswers.orEmpty().count { it.hasCorrectAnswer }

internal fun StoryQuizFlows.updateResultButton(isLoading: Boolean) {
    // Only a Result state gets the new isLoading on its button; any other state is returned
    // unchanged, so a call after leaving the result screen does nothing.
    screenState.update { prev ->
        if (prev is StoryQuizScreenState.Result) {
            prev.copy(button = prev.button.copy(isLoading = isLoading))
        } else {
            prev
        }
    }
}

internal fun StoryQuizFlows.setQuestionLoading(isSkipEnabled: Boolean) {
    // Changes only isSkipEnabled and only in a Question state; the question and its index stay as
    // they are.
    screenState.update { prev ->
        if (prev is StoryQuizScreenState.Quiz.Question) {
            prev.copy(isSkipEnabled = isSkipEnabled)
        } else {
            prev
        }
    }
}

internal suspend fun StoryQuizFlows.showNextQuestionOrResult(
    resUtils: ResourceUtils,
    analyticsController: IAnalyticsController,
    loadResult: suspend () -> StoryQuizResult
) {
    val currentQuestion = currentQuestion()
    // Without a current question it logs and returns before loadResult or analytics run.
    if (currentQuestion == null) {
        logError("StoryQuizQuestion is null, screen state is ${screenState.value}")
        return
    }

    // Is last question
    if (currentQuestion.index >= pendingAnswers.orEmpty().lastIndex) {
        // The state changes only after loadResult returns, so the question stays on screen while
        // it suspends, and if it throws, neither the state nor analytics change.
        val result = loadResult()
        screenState.value = StoryQuizScreenState.Result(
            result.imageUrl,
            result.text,
            pendingAnswers.orEmpty().map {
                // Every pending answer appears in the result in the same order, and its
                // explanation is null when the entry has no question.
                StoryQuizScreenState.Result.Question(
                    id = it.id,
                    text = it.text,
                    cssStyles = cssStyles,
                    isCorrect = it.hasCorrectAnswer,
                    explanation = it.question?.explanation
                )
            }.toImmutableList(),
            StoryQuizScreenState.Result.Button(
                resUtils.getStringById(R.string.text_next)
            ),
            currentExplanation = null,
            isEntering = true
        )

        val correctQuestions: Int = countCorrectQuestions()
        // A null pendingAnswers reports a total of 0.
        val totalQuestions = pendingAnswers?.size ?: 0

        analyticsController.trackStoryChallengeFinish(correctQuestions, totalQuestions, args?.storyId.orEmpty())
    } else {
        // If the next index has no entry, showQuestionAt logs and the screen stays on the current
        // question.
        showQuestionAt(currentQuestion.index + 1)
    }
}

internal fun StoryQuizFlows.showQuestionAt(index: Int) {
    val question = pendingAnswers?.getOrNull(index)

    if (question != null) {
        // isAnswering is cleared only when a question is actually shown; an out-of-range index
        // leaves it and the state untouched.
        isAnswering = false
        screenState.value = StoryQuizScreenState.Quiz.Question(
            question = StoryQuizQuestion(
                id = question.id,
                text = question.text,
                answers = question.answers.mapNotNull { container ->
                    val answer = container.textAnswer

                    if (answer != null) {
                        StoryQuizAnswer(
                            id = answer.id,
                            text = answer.text.toString()
                        )
                    } else {
                        null
                    }
                }.toImmutableList(),
                index = index
            ),
            cssStyles = cssStyles
        )
    } else {
        logError("No question of index $index")
    }
}
