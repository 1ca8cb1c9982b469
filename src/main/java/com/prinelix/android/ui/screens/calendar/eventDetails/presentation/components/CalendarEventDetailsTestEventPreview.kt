/*
 * Previews a TEST-kind event instead of a LIVE one, with no stream status, no recording, and
 * both record flags false and not free. It is the only preview here whose canAskQuestions is
 * false, so it is the one to check for the state where no question can be asked. The
 * microphone permission is denied, as in the other previews.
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
fun CalendarEventDetailsTestEventPreview() {
    // The long six-part description is the same text as in CalendarEventDetailsEndedNoRecordPreview, so the
    // two previews can be compared for the change in event kind and canAskQuestions alone.
    CalendarEvent(
        item = CalendarEventItem(
            id = "",
            eventType = CalendarEventKind.TEST,
            title = "Irregular verbs in English",
            courseName = "English",
            streamStatus = null,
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
            canAskQuestions = false,
            link = CalendarEventItem.Link("", "Some link"),
        ),
        isMicPermissionStatus = MicrophonePermissionStatus.DENIED,
    )
}
