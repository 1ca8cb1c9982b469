/*
 * Produces the page loader for forgotten cards chosen by term id. The returned suspend lambda
 * takes a refresh flag, a product-availability flag and an error string, and returns one
 * PaginationPage of MemoCardCollection.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsSource

internal fun forgottenCardsPageLoader(
    viewModel: MemoCardsViewModel,
    forgotten: MemoCardsSource.Forgotten
): suspend (Boolean, Boolean, String) -> PaginationPage<MemoCardCollection> {
    // The view-model members, including remainingCount and totalCount, are read inside the lambda,
    // so each page request uses their current values rather than values captured when the loader
    // was built.
    return { isRefreshing, isProductAvailable, error ->
        // Unified practice sources go through the practice interactor, all others through the term interactor
        when (forgotten.sourceFeature) {
            // Both branches pass the same arguments in the same order, so the receiver is the only
            // thing that changes.
            MemoCardsSource.SourceFeature.PracticeUnify -> viewModel.progressLabelLazy.value.getForgottenMemoCards(
                forgotten.termId,
                isRefreshing,
                error,
                viewModel.remainingCount,
                viewModel.totalCount,
                viewModel::onError
            )

            else -> viewModel.emptyStateLazy.value.getForgottenMemoCards(
                forgotten.termId,
                isRefreshing,
                error,
                viewModel.remainingCount,
                viewModel.totalCount,
                viewModel::onError
            )
        }
    }
}
