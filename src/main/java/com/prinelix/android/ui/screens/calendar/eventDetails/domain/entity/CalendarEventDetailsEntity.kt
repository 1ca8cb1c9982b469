/*
 * Handles an event deep link by reading its id and stream_status query parameters. A live stream
 * records a stream-started notification click with the full link. Only a link with an id awaits
 * the visitor registration callback and then opens the event details screen for that id.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.domain.entity

import android.net.Uri
import com.prinelix.android.models.notifications.PushNotificationClickEvent
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto.CalendarEventDetailsArgs

object CalendarEventDetailsEntity {

    suspend fun openFromDeeplink(
        uri: Uri,
        navigationController: INavigationController,
        controller: IAnalyticsController,
        onRegisterVisitors: suspend () -> Unit
    ) {
        val eventId = uri.getQueryParameter("id")
        val streamStatus = uri.getQueryParameter("stream_status")

        // The match is exact and case-sensitive; a missing parameter is null and skips tracking,
        // and tracking runs even when the link has no id.
        if (streamStatus == "live") {
            controller.trackNotificationClick(
                PushNotificationClickEvent.NotificationType.STREAM_STARTED,
                uri.toString()
            )
        }

        if (eventId != null) {
           // Awaited before navigating, so if this throws, the details screen is never opened.
           onRegisterVisitors()
            navigationController.navigate(
                NavEndpoint.CALENDAR_EVENT_DETAILS_COMPOSE,
                CalendarEventDetailsArgs(eventId = eventId)
            )
        }
    }
}
