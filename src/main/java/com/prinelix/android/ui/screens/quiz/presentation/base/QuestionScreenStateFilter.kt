/*
 * Predicate that matches only question screen states, so a flow can wait for one.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState

internal class QuestionScreenStateFilter : suspend (QuizScreenState) -> Boolean {
    override suspend operator fun invoke(state: QuizScreenState): Boolean {
        return state is QuizScreenState.Question
    }
}
