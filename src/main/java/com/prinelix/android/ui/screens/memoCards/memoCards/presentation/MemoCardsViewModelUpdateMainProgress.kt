/*
 * Forwards the key and value to reloadMainProgress unchanged, adding no checks of its own.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

internal suspend fun MemoCardsViewModel.updateMainProgress(progressKey: String, progressValue: String) {
    // 1. Обновляем основной прогресс
    reloadMainProgress(progressKey, progressValue)
}
