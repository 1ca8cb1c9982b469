/*
 * Previews a live event whose stream status is ENDED while streamFree, streamRecordAvailable and streamRecordWillAvailable
 * are all false, with the microphone permission denied. It also carries by far the longest
 * description of these previews. That makes it the case to check when changing how the description
 * text is laid out, wrapped or cut off.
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
fun CalendarEventDetailsEndedNoRecordPreview() {
    // The description joins six literal pieces with +, five of them the same sentence. The third
    // piece ends in two spaces, so the joined text holds a double space before the sentence about
    // the speaker.
    CalendarEvent(
        item = CalendarEventItem(
            id = "",
            eventType = CalendarEventKind.LIVE,
            title = "Irregular verbs in English",
            courseName = "English",
            streamStatus = CalendarStreamStatus.ENDED,
            streamRecordWillAvailable = false,
            streamRecordAvailable = false,
            streamFree = false,
            startAt = LocalDateTime.now(),
            description = "Discover the intricacies of irregular verbs and elevate your language proficiency. " +
                    "Discover the intricacies of irregular verbs and elevate your language proficiency. " +
                    "Discover the intricacies of irregular verbs and elevate your language proficiency.  " +
                    "Our expert speaker will unravel the mysteries, providing tips, tricks, and mnemonic devices to make learning irregular verbs a breeze. " +
                    "Discover the intricacies of irregular verbs and elevate your language proficiency. " +
                    "Discover the intricacies of irregular verbs and elevate your language proficiency. ",
            teacher = CalendarEventItem.Teacher("Teacher Name", ""),
            canAskQuestions = true,
            link = CalendarEventItem.Link("", "Some link"),
        ),
        isMicPermissionStatus = MicrophonePermissionStatus.DENIED,
    )
}
