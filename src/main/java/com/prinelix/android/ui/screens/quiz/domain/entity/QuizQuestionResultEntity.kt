/*
 * Picks a random result message for a quiz mark and builds the per-question result list shown
 * after the quiz, also refreshing whether submitting is enabled.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

import com.prinelix.android.R
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizMark
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionResultItem
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows

object QuizQuestionResultEntity {
    /**
     * A passing mark draws uniformly from five success messages, and any other mark draws from
     * five failure messages.
     */
    fun randomResultMessage(mark: QuizMark) = if (mark.isSucceed) {
        listOf(
            R.string.quiz_result_message_best_1,
            R.string.quiz_result_message_best_2,
            R.string.quiz_result_message_best_3,
            R.string.quiz_result_message_best_4,
            R.string.quiz_result_message_best_5,
        )
    } else {
        listOf(
            R.string.quiz_result_message_worst_1,
            R.string.quiz_result_message_worst_2,
            R.string.quiz_result_message_worst_3,
            R.string.quiz_result_message_worst_4,
            R.string.quiz_result_message_worst_5,
        )
    }.random()

    fun initResultItems(flows: QuizFlows<*>) {
        val count = flows.questions?.size ?: 0

        // Positions are 1-based strings that follow the question order: three questions give "1",
        // "2", "3", and no questions give an empty list.
        flows.resultItems = (1..count).mapTo(ArrayList()) {
            val index = it - 1
            QuizQuestionResultItem(
                questionId = flows.questions?.getOrNull(index)?.id,
                title = it.toString(),
                status = flows.questions?.getOrNull(index)?.status,
            )
        }
        flows.submitEnabledFlow.value = flows.isQuizFinished()
    }
}
