/*
 * Helpers for free-text questions that are graded by an AI result. A caller finds the user's text
 * answer by its marker id and can rebuild a question so that its answers hold only that text. When
 * the grading response arrives, the helper folds it into the submission result as a new status, an
 * answer carrying the AI's text and a support phrase. `showQuestion` then hands the question to
 * the quiz flows through the submit path that matches its concrete type.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.lesson.quiz.QuizPassingAnswer
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.models.lesson.quiz.QuizPassingTextAnswer
import com.prinelix.android.models.lesson.quiz.separateQuestion.QuestionPassingQuestion
import com.prinelix.android.models.quiz.OpenAiAnswerResult
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.random.RandomController
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows

/**
 * Maps free-text answers and AI grading results into quiz question submission state.
 */
object OpenAiAnswerQuestionEntity {
    /**
     * Extracts the free-text answer payload from question answers.
     *
     * @param answers Question answers containing text or choice payloads.
     * @return Free-text answer, or `null` when none is present.
     */
    fun findOpenAiTextAnswer(answers: List<QuizPassingAnswer>): QuizPassingTextAnswer? {
        // Only an answer whose text payload carries `OPEN_AI_USER_TEXT_ANSWER_ID` counts. When
        // several match, the first one wins, and choice-only answers are skipped.
        return answers.firstOrNull { it.textAnswer?.id == OPEN_AI_USER_TEXT_ANSWER_ID }
            ?.textAnswer
    }

    /**
     * Replaces question answers with a single free-text answer.
     *
     * @param question Question to update.
     * @param textAnswer Free-text answer to submit.
     * @return Updated question model or `null` when the model type is unsupported.
     */
    fun withTextAnswer(question: IQuestionData, textAnswer: QuizPassingTextAnswer?): IQuestionData? {
        // The whole answers list is replaced by a single entry, even when `textAnswer` is null.
        // Types other than the two passing-question models give null rather than an unchanged
        // copy.
        return when (question) {
            is QuizPassingQuestion -> question.copy(answers = listOf(QuizPassingAnswer(textAnswer = textAnswer, complexTextAnswer = null)))
            is QuestionPassingQuestion -> question.copy(answers = listOf(QuizPassingAnswer(textAnswer = textAnswer, complexTextAnswer = null)))
            else -> null
        }
    }

    /**
     * Applies AI grading to the current submission result.
     *
     * @param currentSubmissionResult Current question submission result.
     * @param openAiAnswerResult AI grading response.
     * @param useServerStatus Take the status from [openAiAnswerResult] when true, or derive it from its correctness flag when false.
     * @return Updated question submission result.
     */
    fun applyOpenAiResult(
        currentSubmissionResult: QuestionSubmissionResult,
        openAiAnswerResult: OpenAiAnswerResult,
        useServerStatus: Boolean,
    ): QuestionSubmissionResult {
        // Only the first answer is read. If it is missing or has no text, the user text becomes
        // empty and the image URL becomes null.
        val userText = currentSubmissionResult.answers.firstOrNull()?.textAnswer?.text.orEmpty()
        val userImageUrl = currentSubmissionResult.answers.firstOrNull()?.textAnswer?.userImageUrl
        // The rebuilt answer keeps the user's text and image, attaches the AI result, and does not
        // carry over the original answer's id.
        val updatedTextAnswer = QuizPassingTextAnswer(
            id = "",
            text = userText,
            userImageUrl = userImageUrl,
            aiAnswer = openAiAnswerResult.result,
        )

        // All other fields of the submission result are kept. Status, answers and support phrase
        // are overwritten.
        return currentSubmissionResult.copy(
            status = when {
                // With `useServerStatus` true, the server's status is used as is. Otherwise the
                // boolean maps only to CORRECT or INCORRECT.
                useServerStatus -> openAiAnswerResult.status
                openAiAnswerResult.isCorrectAnswer -> QuizPassingQuestionStatus.CORRECT
                else -> QuizPassingQuestionStatus.INCORRECT
            },
            answers = listOf(QuizPassingAnswer(textAnswer = updatedTextAnswer, complexTextAnswer = null)),
            supportPhrase = openAiAnswerResult.supportPhrase,
        )
    }

    /**
     * Submits a question to quiz flows based on its model type.
     *
     * @param question Question to submit.
     * @param analyticsController Analytics helper for separate-question flows.
     * @param randomController Random controller passed to the question flows.
     * @param quizFlows Quiz state holder.
     * @param cssStyles CSS styles for the rendered question.
     */
    fun showQuestion(
        question: IQuestionData,
        analyticsController: IAnalyticsController,
        randomController: RandomController,
        quizFlows: QuizFlows<*>,
        cssStyles: String,
    ) {
        // Quiz questions go through `submitQuestion` with no submission result, and
        // separate questions go through `submitQuestionAnswer` with the analytics controller. Any
        // other type is ignored.
        when (question) {
            is QuizPassingQuestion -> quizFlows.submitQuestion(
                question = question,
                cssStyles = cssStyles,
                randomController = randomController,
                submissionResult = null,
            )

            is QuestionPassingQuestion -> quizFlows.submitQuestionAnswer(
                result = question,
                analyticsController = analyticsController,
                randomController = randomController,
                cssStyles = cssStyles,
            )

            else -> Unit
        }
    }
}
