/*
 * Produces the page loader for forgotten cards of a single lesson. It forwards the lesson id, the
 * error string and both flags to loadingStateLazy on the view model.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsSource

internal fun forgottenLessonCardsPageLoader(
    viewModel: MemoCardsViewModel,
    source: MemoCardsSource.Forgotten
): suspend (Boolean, Boolean, String) -> PaginationPage<MemoCardCollection> {
    // Unlike the term-based loader, this call puts the counts and onError first and the lesson id
    // after them.
    return { isRefreshing, isProductAvailable, error ->
        viewModel.loadingStateLazy.value.getForgottenMemoCards(
            viewModel.remainingCount,
            viewModel.totalCount,
            viewModel::onError,
            source.lessonId,
            error,
            isRefreshing,
            isProductAvailable
        )
    }
}
