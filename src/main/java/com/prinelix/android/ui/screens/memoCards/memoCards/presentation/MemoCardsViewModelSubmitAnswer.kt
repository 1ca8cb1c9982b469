/*
 * Forwards the chosen UserAnswer and its text to the interactor in answerLabelLazy, pairing it
 * with the silent network error handler.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

import com.prinelix.android.models.memoCard.UserAnswer

internal suspend fun MemoCardsViewModel.submitAnswer(answer: UserAnswer, answerText: String) {
    // 1. Вызываем интерактор для отправки ответа на карточку
    answerLabelLazy.value.submitAnswer(answer, answerText, MemoCardsViewModelSubmitAnswerNetworkError)
}
