/*
 * Switches the course screen to the all-materials track. It resets fastTrackState, reapplies the
 * term from termFlow through TermsEntity.applyTerm, then reports the change to analytics with two
 * events.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.arch.utils.ext.toAnalyticsSubscriptionStatus
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState
import com.prinelix.android.ui.screens.course.domain.entity.TermsEntity
import kotlinx.coroutines.CoroutineScope

internal class CourseViewModelSelectMainTrack(private val viewModel: CourseViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val courseFlows = viewModelFlows as CourseFlows
            val fastTrackState = courseFlows.fastTrackState.value
            // If the track is already ALL_MATERIALS, the call returns at once, so a repeated
            // selection sends no duplicate events. A null term in termFlow also stops the call
            // before any state change.
            if (fastTrackState.trackState == FastTrackState.TrackState.ALL_MATERIALS) return
            val currentTerm = courseFlows.termFlow.value ?: return

            // The state is updated before TermsEntity.updateChapterItems runs. The copy sets its first
            // three constructor properties to ALL_MATERIALS, null and null.
            courseFlows.fastTrackState.value =
                fastTrackState.copy(FastTrackState.TrackState.ALL_MATERIALS, null, null)
            TermsEntity.updateChapterItems(courseFlows, currentTerm)

            val controller = analyticsController
            val course = fetchCourse()
            val state = FastTrackState.TrackState.ALL_MATERIALS
            // A missing course is sent as empty id and name strings.
            controller.trackFastTrackProgress(
                course?.id.orEmpty(),
                course?.englishName.orEmpty(),
                null,
                currentTerm.name,
                course?.userSubscription.toAnalyticsSubscriptionStatus(),
                null,
                state
            )

            analyticsController.trackPageLoad(fetchCourse()?.id.orEmpty())
        }
    }
}
