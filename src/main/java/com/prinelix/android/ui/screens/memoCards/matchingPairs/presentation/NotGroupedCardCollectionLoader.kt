/*
 * Loads one page of a lesson's memo cards, as the fetch function that
 * MemorizeUnifiedLoadingEntity.getMemoGameStatus pages with: a number-limit flag, a refetch flag
 * and the page cursor. It passes these to memoGamesFromLessonInteractor.getMemoCards along with
 * the image widths, and routes network errors to the view model's onError.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.memoCard.MemoCardCollection

internal class NotGroupedCardCollectionLoader(
    private val viewModel: MatchingPairsViewModel,
    private val lessonId: String,
    private val thumbnailImageWidth: Int,
    private val previewImageWidth: Int,
) : suspend (Boolean, Boolean, String?) -> PaginationPage<MemoCardCollection>? {

    override suspend fun invoke(
        memoCardsNumberLimit: Boolean,
        shouldRefetchMemoCards: Boolean,
        cursor: String?,
    ): PaginationPage<MemoCardCollection>? {
        return viewModel.memoGamesFromLessonInteractor.getMemoCards(
            cursor = cursor,
            thumbnailImageWidth = thumbnailImageWidth,
            previewImageWidth = previewImageWidth,
            lessonId = lessonId,
            memoCardsNumberLimit = memoCardsNumberLimit,
            shouldRefetchMemoCards = shouldRefetchMemoCards,
            networkErrorResponse = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean = viewModel.onError(error)
            },
        )
    }
}
