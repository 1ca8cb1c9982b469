/*
 * Produces the page loader for cards tied to a video. The returned suspend lambda forwards the
 * request to errorStateLazy on the view model.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsSource

internal fun videoCardsPageLoader(
    viewModel: MemoCardsViewModel,
    videoSource: MemoCardsSource.Video
): suspend (Boolean, Boolean, String) -> PaginationPage<MemoCardCollection> {
    // This is the only loader that passes two ids, videoId and fastTrackId, and it places them
    // ahead of the refresh flag.
    return { isRefreshing, isProductAvailable, error ->
        viewModel.errorStateLazy.value.getMemoCards(
            videoSource.videoId,
            videoSource.fastTrackId,
            isRefreshing,
            error,
            viewModel.remainingCount,
            viewModel.totalCount,
            viewModel::onError
        )
    }
}
