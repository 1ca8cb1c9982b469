/*
 * Shares nextCard with onRemember; only the UserAnswer differs, and reportMemoCardsResult
 * receives whatever nextCard produces from the view model flows.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

import com.prinelix.android.models.memoCard.UserAnswer
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.entity.nextCard

internal suspend fun MemoCardsViewModel.onForgot() {
    // 1. Переходим к следующей карточке с указанием, что пользователь не вспомнил эту карточку
    viewModelFlows.nextCard(UserAnswer.FORGOT, ::reportMemoCardsResult)
}
