/*
 * Streams live-stream status changes as a Flow<LiveStreamStatusData?>. LiveStreamRepository
 * subscribes to LiveStreamStatusUpdateSubscription with a payload mapper and KEY, and
 * handleSubscription from the base class wraps the stream.
 */
package com.prinelix.android.ui.controllers.sockets.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonSubscriptionInteractor
import com.prinelix.android.graphQL.LiveStreamStatusUpdateSubscription
import com.prinelix.android.models.calendar.LiveStreamStatusData
import com.prinelix.android.repository.LiveStreamRepository
import com.prinelix.android.models.calendar.toCalendarStreamStatus
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class LiveStreamUpdateStatusSubscriptionInteractor @Inject constructor(
    val repository: LiveStreamRepository,
) : CommonSubscriptionInteractor<Flow<LiveStreamStatusData?>>(
    repository
) {

    override fun subscriptionFlow() = handleSubscription(
        repository.subscribe(LiveStreamStatusUpdateSubscription(), { response ->
            response.data?.liveStreamEventStatusUpdate?.let {
                LiveStreamStatusData(it.eventId, it.streamId, it.courseId, it.streamStatus.toCalendarStreamStatus())
            }
        }, KEY),
    )

    companion object {
        const val KEY = "LiveStreamRepository"
    }
}
