/*
 * Produces the page loader for all cards of a single lesson. It hands the lesson id, the error
 * string and both flags to screenTitleLazy on the view model.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsSource

internal fun lessonCardsPageLoader(
    viewModel: MemoCardsViewModel,
    lessonSource: MemoCardsSource.LessonId
): suspend (Boolean, Boolean, String) -> PaginationPage<MemoCardCollection> {
    // The argument order matches the forgotten-lesson loader, so the same parameters reach
    // getMemoCards here.
    return { isRefreshing, isProductAvailable, error ->
        viewModel.screenTitleLazy.value.getMemoCards(
            viewModel.remainingCount,
            viewModel.totalCount,
            viewModel::onError,
            lessonSource.lessonId,
            error,
            isRefreshing,
            isProductAvailable
        )
    }
}
