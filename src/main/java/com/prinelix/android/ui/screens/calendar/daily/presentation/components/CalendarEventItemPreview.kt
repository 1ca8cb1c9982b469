/*
 * Previews the daily-calendar event row with four sample entries stacked 16 dp apart inside a
 * Column. Each entry builds a CalendarEventItem DTO from positional arguments and passes it as
 * `item` to the CalendarEventItem composable. The entries differ only in event kind, subject
 * length, stream status and the third boolean flag, so the row's layout can be checked for each
 * case side by side. The teacher and link objects are built once and shared by all four entries.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.models.calendar.CalendarStreamStatus
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem
import java.time.LocalDateTime

/**
 * Preview entry point; it is private and takes no parameters, so it runs only in the preview
 * tooling and needs no state from a screen.
 */
@PreviewThemeUULA
@Composable
private fun CalendarEventItemPreview() {
    // Everything is wrapped in UULAContentPreview so that the row renders inside the same theme
    // and content frame the preview annotation expects.
    UULAContentPreview {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A single teacher and link are reused by every sample, so any difference between the
            // rendered rows comes from the other arguments.
            val teacher = CalendarEventItem.Teacher(
                name = "Teacher Name",
                avatarUrl = ""
            )
            val link = CalendarEventItem.Link(
                url = "",
                name = "Some link"
            )
            // A LIVE event with a short subject, LIVE stream status and all three flags false is
            // the baseline row; the long repeated description checks how the text wraps or is
            // clipped.
            CalendarEventItem(
                item = CalendarEventItem(
                    "",
                    CalendarEventKind.LIVE,
                    "Irregular verbs in English",
                    "Biology",
                    CalendarStreamStatus.LIVE,
                    false,
                    false,
                    false,
                    LocalDateTime.now(),
                    "Discover the intricacies of irregular verbs and elevate your language proficiency. Discover the intricacies of irregular verbs and elevate your language proficiency. Discover the intricacies of irregular verbs and elevate your language proficiency.  Our expert speaker will unravel the mysteries, providing tips, tricks, and mnemonic devices to make learning irregular verbs a breeze. Discover the intricacies of irregular verbs and elevate your language proficiency. Discover the intricacies of irregular verbs and elevate your language proficiency. ",
                    teacher,
                    true,
                    link,
                ),
            )
            // Same as the baseline, but the subject is one very long unbroken word, the stream
            // status is null and the third flag is true, which shows how the layout handles
            // overflow when no status is given.
            CalendarEventItem(
                item = CalendarEventItem(
                    "",
                    CalendarEventKind.LIVE,
                    "Irregular verbs in English",
                    "BiologyBiologyBiologyBiologyBiologyBiologyBiologyBiologyBiologyBiologyBiologyBiologyBiologyBiologyBiologyBiology",
                    null,
                    false,
                    false,
                    true,
                    LocalDateTime.now(),
                    "Discover the intricacies of irregular verbs and elevate your language proficiency. Discover the intricacies of irregular verbs and elevate your language proficiency. Discover the intricacies of irregular verbs and elevate your language proficiency.  Our expert speaker will unravel the mysteries, providing tips, tricks, and mnemonic devices to make learning irregular verbs a breeze. Discover the intricacies of irregular verbs and elevate your language proficiency. Discover the intricacies of irregular verbs and elevate your language proficiency. ",
                    teacher,
                    true,
                    link,
                ),
            )
            // Keeps the long subject and the third flag set but restores the LIVE status, so it
            // can be compared directly with the previous entry.
            CalendarEventItem(
                item = CalendarEventItem(
                    "",
                    CalendarEventKind.LIVE,
                    "Irregular verbs in English",
                    "BiologyBiologyBiologyBiologyBiologyBiologyBiologyBiologyBiologyBiologyBiologyBiologyBiologyBiologyBiologyBiology",
                    CalendarStreamStatus.LIVE,
                    false,
                    false,
                    true,
                    LocalDateTime.now(),
                    "Discover the intricacies of irregular verbs and elevate your language proficiency. Discover the intricacies of irregular verbs and elevate your language proficiency. Discover the intricacies of irregular verbs and elevate your language proficiency.  Our expert speaker will unravel the mysteries, providing tips, tricks, and mnemonic devices to make learning irregular verbs a breeze. Discover the intricacies of irregular verbs and elevate your language proficiency. Discover the intricacies of irregular verbs and elevate your language proficiency. ",
                    teacher,
                    true,
                    link,
                ),
            )
            // A TEST-kind event with a null stream status shows how the row renders for a kind
            // other than LIVE.
            CalendarEventItem(
                item = CalendarEventItem(
                    "",
                    CalendarEventKind.TEST,
                    "Irregular verbs in English",
                    "English",
                    null,
                    false,
                    false,
                    false,
                    LocalDateTime.now(),
                    "Discover the intricacies of irregular verbs and elevate your language proficiency. Discover the intricacies of irregular verbs and elevate your language proficiency. Discover the intricacies of irregular verbs and elevate your language proficiency.  Our expert speaker will unravel the mysteries, providing tips, tricks, and mnemonic devices to make learning irregular verbs a breeze. Discover the intricacies of irregular verbs and elevate your language proficiency. Discover the intricacies of irregular verbs and elevate your language proficiency. ",
                    teacher,
                    true,
                    link,
                ),
            )
        }
    }
}
