/*
 * Renders the event details composable in the preview pane for a live event whose stream status is
 * still null, with both record flags false and not free, with the microphone permission denied. The
 * function takes no parameters, as @Preview requires, and builds every input inline, so it reads
 * no app state and needs no setup.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem
import com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto.MicrophonePermissionStatus
import java.time.LocalDateTime

@Preview
@Composable
fun CalendarEventDetailsNoStreamStatusPreview() {
    // startAt comes from LocalDateTime.now(), so the shown date and time change on every
    // preview render; use a fixed value if a stable snapshot is needed.
    CalendarEvent(
        item = CalendarEventItem(
            id = "",
            eventType = CalendarEventKind.LIVE,
            title = "Irregular verbs in English",
            courseName = "English",
            streamStatus = null,
            streamRecordWillAvailable = false,
            streamRecordAvailable = false,
            streamFree = false,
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
