/*
 * Sends an open answer to the right place. ReAnswer goes local, while other types and missing args
 * go remote, with submitFinal passed through.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes

internal suspend fun PracticeCenterQuizViewModel.submitOpenAnswer(submitFinal: Boolean) {
    when ((viewModelFlows.getArgs() as PracticeCenterQuizArgs?)?.questionsType) {
        PracticeCenterQuestionsType.ReAnswer -> submitOpenAnswerLocal(submitFinal)
        else -> submitOpenAnswerRemote(submitFinal)
    }
}
