/*
 * Handles leaving the quiz. It may start a background reload of practice data, then sends the quiz
 * analytics event and navigates back.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes

import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity

internal suspend fun PracticeCenterQuizViewModel.onQuizCancel() {
    // Practice data is refreshed on exit only for regular answering outside unified practice
    val args = viewModelFlows.getArgs() as PracticeCenterQuizArgs?
    if (args?.questionsType != PracticeCenterQuestionsType.ReviewAnswered) {
        // Null args pass every type and source check, so without args the reload depends only on
        // shouldReloadData.
        val args = viewModelFlows.getArgs() as PracticeCenterQuizArgs?
        if (args?.questionsType != PracticeCenterQuestionsType.ReAnswer && shouldReloadData) {
            val args = viewModelFlows.getArgs() as PracticeCenterQuizArgs?
            if (args?.source != PracticeCenterQuizArgs.Source.UnifiedPractice) {
                // The reload is launched without waiting, so the analytics event and navigation
                // below are not held up by it.
                reloadPracticeCenterDataAsync()
            }
        }
    }
    QuizEntity.sendQuizAnalyticsEvent(viewModelFlows, practiceType, analyticsController)
    navigationController.navigateBack()
}
