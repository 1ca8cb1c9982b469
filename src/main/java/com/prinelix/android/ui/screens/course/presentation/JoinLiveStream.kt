/*
 * Handles a join-stream tap: subscribers, or anyone when the course's live event is free, go to
 * the wait room, others see an informational error, and the click is tracked in every case.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.amplitude.ampli.JoinStreamClick
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.utils.ext.isSubscriptionActive
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.screens.streamPreparation.data.dto.StreamPreparationArgs

suspend fun CourseViewModel.joinLiveStream() {
    val flows = viewModelFlows as CourseFlows
    var allowJoinStream = flows.subscription.isSubscriptionActive()

    // The course is fetched only when the subscription check fails.
    if (!allowJoinStream) {
        val course = fetchCourse()
        allowJoinStream =
            course?.liveStreamEvent?.isFree == true

        if (!allowJoinStream) showApiError(
            ApiError(
                type = ApiErrorType.INFO,
                message = resourceUtils.getString(R.string.live_stream_join_info)
            )
        )
    }
    if (allowJoinStream) {
        navigateToWaitRoom()
    }
    // Runs whether or not joining was allowed, so denied taps are tracked too.
    trackJoinStream()
}

private suspend fun CourseViewModel.navigateToWaitRoom() {
    val flows = viewModelFlows as CourseFlows
    navigationController.navigateWithArgs(
        NavEndpoint.LIVE_STREAM_WAIT_ROOM,
        StreamPreparationArgs(
            streamId = flows.liveStreamStatus?.streamId.orEmpty(),
            courseName = fetchCourse()?.englishNameOrEmpty.orEmpty(),
            calendarEventId = flows.liveStreamStatus?.eventId.orEmpty()
        )
    )
}

private suspend fun CourseViewModel.trackJoinStream() {
    val flows = viewModelFlows as CourseFlows
    // Prefers the event id from the live stream status; only when that status or its id is null
    // does it fall back to the course's live event id, or an empty string.
    val eventId = flows.liveStreamStatus?.eventId ?: fetchCourse()?.liveStreamEvent?.id.orEmpty()
    analyticsController.trackJoinStreamClick(
        eventId,
        fetchCourse()?.englishNameOrEmpty.orEmpty(),
        JoinStreamClick.ButtonLocation.COURSE_PAGE,
        fetchCourse()?.liveStreamEvent?.isFree == true
    )
}
