/*
 * Previews an ended live event that has a recording: status ENDED, isVideoAvailable true, isPast
 * true and isPlanned false, with the microphone permission denied. It pairs with
 * CalendarEventDetailsPreview2, which has the same stream status and isPast value but no recording
 * and a planned flag.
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
fun CalendarEventDetailsPreview3() {
    // Besides the longer two-part description, only isVideoAvailable (true here, false in
    // Preview2) and isPlanned (false here, true in Preview2) differ from
    // CalendarEventDetailsPreview2's input.
    CalendarEvent(
        item = CalendarEventItem(
            id = "",
            eventKind = CalendarEventKind.LIVE,
            title = "Irregular verbs in English",
            category = "English",
            streamStatus = CalendarStreamStatus.ENDED,
            isVideoAvailable = true,
            isPlanned = false,
            isPast = true,
            startDateTime = LocalDateTime.now(),
            description = "Discover the intricacies of irregular verbs and elevate your language proficiency. " +
                    "Discover the intricacies of irregular verbs and elevate",
            teacher = CalendarEventItem.Teacher("Teacher Name", ""),
            isJoinedBySelectedStudent = true,
            link = CalendarEventItem.Link("", "Some link"),
        ),
        isMicPermissionStatus = MicrophonePermissionStatus.DENIED,
    )
}
