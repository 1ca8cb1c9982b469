/*
 * Reports that a matching-pairs memo card collection was opened, using course and term names
 * looked up from the screen arguments.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.models.memoCard.MemoCardCollection

suspend fun MatchingPairsViewModel.sendOpenEvent(isFirstOpen: Boolean) {
    // Without arguments nothing is looked up or tracked.
    val args = viewModelFlows.args ?: return
    val course = courseInteractor.getData(args.courseId, false, null)
    // A missing course or term falls back to empty strings rather than skipping the event.
    analyticsController.trackMemoCardCollection(
        course?.id ?: "",
        course?.englishName ?: "",
        isFirstOpen,
        termInteractor.getTerm(args.termId, false, null)?.englishName
            ?: "",
        MemoCardCollection.Type.MATCHING_PAIR,
    )
}
