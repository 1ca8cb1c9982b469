/*
 * Previews an event streaming now: streamStatus LIVE, streamFree true and
 * streamRecordWillAvailable true, streamRecordAvailable false, with the microphone permission
 * denied. It shows what CalendarEvent renders for a free live stream whose record is to come.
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
fun CalendarEventDetailsStreamingPreview() {
    // The item reuses the short two-part description from CalendarEventDetailsNoStreamStatusPreview, so this
    // preview and that one differ only in the stream status and the record and free flags.
    CalendarEvent(
        item = CalendarEventItem(
            id = "",
            eventType = CalendarEventKind.LIVE,
            title = "Irregular verbs in English",
            courseName = "English",
            streamStatus = CalendarStreamStatus.LIVE,
            streamRecordWillAvailable = true,
            streamRecordAvailable = false,
            streamFree = true,
            startAt = LocalDateTime.now(),
            description = "Discover the intricacies of irregular verbs and elevate your language proficiency. " +
                    "Discover the intricacies of irregular ",
            teacher = CalendarEventItem.Teacher("Teacher Name", ""),
            canAskQuestions = true,
            link = CalendarEventItem.Link("", "Some link"),
        ),
        isMicPermissionStatus = MicrophonePermissionStatus.DENIED,
    )
}
