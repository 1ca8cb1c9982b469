/*
 * Loads one page of memo card collections for a lesson, as a suspend function of a refresh flag,
 * an inactive flag and search text. It passes these to memoGamesFromLessonInteractor.getMemoCards
 * along with the current grid values, and routes network errors to the view model's onError.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.memoCard.MemoCardCollection

private class NotGroupedCardCollectionLoader(
    private val viewModel: MatchingPairsViewModel,
    private val lessonId: String,
) : suspend (Boolean, Boolean, String) -> PaginationPage<MemoCardCollection> {

    override suspend fun invoke(
        isRefresh: Boolean,
        showInactive: Boolean,
        search: String,
    ): PaginationPage<MemoCardCollection> {
        return viewModel.memoGamesFromLessonInteractor.getMemoCards(
            random = viewModel.lazyGridRows.value,
            uniqueness = viewModel.lazyGridColumns.value,
            callback = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError) {
                    viewModel.onError(error)
                }
            },
            lessonId = lessonId,
            searchQuery = search,
            showCompleted = showInactive,
            isRefresh = isRefresh,
        )
    }
}
