/*
 * Previews the same live event after its stream has ended: status ENDED, streamRecordAvailable and streamFree both
 * true, streamRecordWillAvailable false, and the microphone permission denied. The event details previews differ
 * from each other mainly in these flags and in the length of the description, so comparing them
 * side by side shows how CalendarEvent reacts to each combination.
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
fun CalendarEventDetailsEndedRecordAvailablePreview() {
    // The description here is one sentence, the shortest text among these previews.
    CalendarEvent(
        item = CalendarEventItem(
            id = "",
            eventType = CalendarEventKind.LIVE,
            title = "Irregular verbs in English",
            courseName = "English",
            streamStatus = CalendarStreamStatus.ENDED,
            streamRecordWillAvailable = false,
            streamRecordAvailable = true,
            streamFree = true,
            startAt = LocalDateTime.now(),
            description = "Discover the intricacies of irregular verbs and elevate your language proficiency.",
            teacher = CalendarEventItem.Teacher("Teacher Name", ""),
            canAskQuestions = true,
            link = CalendarEventItem.Link("", "Some link"),
        ),
        isMicPermissionStatus = MicrophonePermissionStatus.DENIED,
    )
}
