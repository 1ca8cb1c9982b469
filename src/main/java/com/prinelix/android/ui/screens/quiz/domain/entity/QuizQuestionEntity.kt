/*
 * Decides whether the current quiz question counts as checked and picks the help header for open
 * questions; both only read the shared QuizFlows or the given state and change nothing.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

import com.prinelix.android.R
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizOpenQuestionState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows

object QuizQuestionEntity {
    /**
     * Outside mistake-fixing mode, a finished quiz or a finished single-question passing marks
     * every question checked; in that mode only the question's own status decides.
     */
    fun isQuestionChecked(flows: QuizFlows<*>): Boolean {
        if (!flows.isFixingMistakes()) {
            if (flows.quizPassing?.finished == true) {
                return true
            }

            if (flows.questionPassing?.finished == true) {
                return true
            }
        }

        // A missing current question or status means not checked.
        val status = flows.currentQuestion()?.question?.status ?: return false
        return status == QuizPassingQuestionStatus.INCORRECT
            || status == QuizPassingQuestionStatus.CORRECT
            || status == QuizPassingQuestionStatus.PARTIALLY
    }

    /**
     * The instruction state gets a plain title; every other state gets a different title with an
     * icon.
     */
    fun buildHelpTitle(
        openQuestionState: QuizOpenQuestionState,
    ) = if (openQuestionState == QuizOpenQuestionState.INSTRUCTION) {
        QuizScreenState.Question.HelpTitle(
            helpTitleRes = R.string.open_question_instruction,
        )
    } else {
        QuizScreenState.Question.HelpTitle(
            helpTitleRes = R.string.open_question_valid_instruction,
            helpTitleIconRes = R.drawable.pen_to_square,
            helpTitleTextColor = Colors.TextAccentCautionHigh,
        )
    }
}
