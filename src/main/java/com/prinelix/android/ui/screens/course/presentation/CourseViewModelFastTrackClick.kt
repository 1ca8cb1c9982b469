/*
 * Handles a fast track being chosen, ignoring a repeat choice of the selected one. It looks the id
 * up among the fast tracks held in termFlow, stores the choice and its description in
 * fastTrackState, then refreshes chapter items and reports the purchase flow to analytics.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.arch.utils.ext.toAnalyticsSubscriptionStatus
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState
import com.prinelix.android.ui.screens.course.domain.entity.TermsEntity

internal suspend fun CourseViewModel.fastTrackClick(fastTrackId: String) {
    val currentViewState = viewModelFlows.fastTrackState.value

    // Don't process if already selected
    if (currentViewState.selectedFastTrackId == fastTrackId) return

    val fastTrackItem = viewModelFlows.termFlow.value?.fastTracks?.firstOrNull {
        it.id == fastTrackId
    }
    // If the id is unknown, or termFlow holds nothing, a load error is shown and the state is
    // left unchanged.
    if (fastTrackItem == null) {
        showLoadError()
        return
    }
    val term = viewModelFlows.termFlow.value ?: return
    viewModelFlows.fastTrackState.value = currentViewState.copy(
        trackState = FastTrackState.TrackState.FAST_TRACKS,
        selectedFastTrackId = fastTrackId,
        description = fastTrackItem.description,
    )
    TermsEntity.updateChapterItems(viewModelFlows, term)

    // The controller is taken before the course is loaded
    val analyticsController = analyticsController
    // A null course still sends the analytics event, with an empty course id and name.
    val course = fetchCourse()
    analyticsController.trackPurchaseFlow(
        course?.id.orEmpty(),
        course?.englishName.orEmpty(),
        fastTrackItem.id,
        fastTrackItem.englishName,
        term.englishName,
        course?.userSubscription.toAnalyticsSubscriptionStatus(),
    )
}
