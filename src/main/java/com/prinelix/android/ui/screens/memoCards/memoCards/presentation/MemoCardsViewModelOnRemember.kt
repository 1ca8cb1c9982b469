/*
 * Mirrors onForgot, except that it passes UserAnswer.REMEMBER to nextCard, which works on
 * the view model flows and hands its outcome to reportMemoCardsResult.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

import com.prinelix.android.models.memoCard.UserAnswer
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.entity.nextCard

internal suspend fun MemoCardsViewModel.onRemember() {
    // 1. Переходим к следующей карточке с указанием, что пользователь вспомнил эту карточку
    viewModelFlows.nextCard(UserAnswer.REMEMBER, ::reportMemoCardsResult)
}
