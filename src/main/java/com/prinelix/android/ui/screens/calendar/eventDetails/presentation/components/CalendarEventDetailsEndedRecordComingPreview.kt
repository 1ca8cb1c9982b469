/*
 * Previews an ended live event that has a recording: status ENDED, streamRecordWillAvailable true, streamFree
 * true and streamRecordAvailable false, with the microphone permission denied. It pairs with
 * CalendarEventDetailsEndedRecordAvailablePreview, which has the same stream status and streamFree value but
 * streamRecordWillAvailable false and streamRecordAvailable true.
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
fun CalendarEventDetailsEndedRecordComingPreview() {
    // Besides the longer two-part description, only streamRecordWillAvailable (true here, false
    // there) and streamRecordAvailable (false here, true there) differ from
    // CalendarEventDetailsEndedRecordAvailablePreview's input.
    CalendarEvent(
        item = CalendarEventItem(
            id = "",
            eventType = CalendarEventKind.LIVE,
            title = "Irregular verbs in English",
            courseName = "English",
            streamStatus = CalendarStreamStatus.ENDED,
            streamRecordWillAvailable = true,
            streamRecordAvailable = false,
            streamFree = true,
            startAt = LocalDateTime.now(),
            description = "Discover the intricacies of irregular verbs and elevate your language proficiency. " +
                    "Discover the intricacies of irregular verbs and elevate",
            teacher = CalendarEventItem.Teacher("Teacher Name", ""),
            canAskQuestions = true,
            link = CalendarEventItem.Link("", "Some link"),
        ),
        isMicPermissionStatus = MicrophonePermissionStatus.DENIED,
    )
}
