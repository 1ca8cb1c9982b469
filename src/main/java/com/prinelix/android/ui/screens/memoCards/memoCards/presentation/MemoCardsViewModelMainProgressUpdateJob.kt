/*
 * Reloads course progress at most once per modelFlows state: the first call sets isFirstLoad, and
 * every later call returns at once. Before the reload, it suspends until any still-active answer
 * submission finishes, so the request for progress goes out after that submission.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

internal suspend fun MemoCardsViewModel.awaitMainProgressUpdate(progressKey: String, progressValue: String) {
    // 1. Проверяем, что получение прогресса еще не выполнялось
    if (viewModelFlows.isFirstLoad)
        return
    else
        // 1. Устанавливаем флаг выполнения получения прогресса
        viewModelFlows.isFirstLoad = true

    // 2. Если была попытка отправки ответа
    submitAnswerJob?.apply {
        // Если задача отправки ответа еще не завершена
        if (isActive)
            // Подписываемся на ее завершение
            join()
    }
    // 3. Получаем актуальный прогресс
    coursePracticeMenuInteractor.reloadProgress(progressKey, progressValue)
}
