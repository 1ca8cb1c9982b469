/*
 * Previews an event marked both as streaming now and as past: streamStatus LIVE, isPast true and
 * isVideoAvailable true, not planned, with the microphone permission denied. It shows what
 * CalendarEvent renders when the stream status and the past flag point different ways.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.models.calendar.CalendarStreamStatus
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem
import com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto.MicrophonePermissionStatus
import java.time.LocalDateTime

@Preview
@Composable
fun CalendarEventDetailsPreview5() {
    // The item reuses the short two-part description from CalendarEventDetailsPreview1, so this
    // preview and that one differ only in the stream, video and past fields.
    CalendarEvent(
        item = CalendarEventItem(
            id = "",
            eventKind = CalendarEventKind.LIVE,
            title = "Irregular verbs in English",
            category = "English",
            streamStatus = CalendarStreamStatus.LIVE,
            isVideoAvailable = true,
            isPlanned = false,
            isPast = true,
            startDateTime = LocalDateTime.now(),
            description = "Discover the intricacies of irregular verbs and elevate your language proficiency. " +
                    "Discover the intricacies of irregular ",
            teacher = CalendarEventItem.Teacher("Teacher Name", ""),
            isJoinedBySelectedStudent = true,
            link = CalendarEventItem.Link("", "Some link"),
        ),
        isMicPermissionStatus = MicrophonePermissionStatus.DENIED,
    )
}
