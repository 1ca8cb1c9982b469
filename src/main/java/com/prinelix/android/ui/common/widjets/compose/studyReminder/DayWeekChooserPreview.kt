/*
 * Shows the weekday chooser in the design-time preview, with Monday and Friday already selected
 * and clicks ignored, so the selected and unselected chip styles appear side by side.
 */
package com.prinelix.android.ui.common.widjets.compose.studyReminder

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.prinelix.android.models.studyReminder.StudyReminderDay
import kotlinx.collections.immutable.persistentListOf

@Preview
@Composable
private fun DayWeekChooserPreview() {
    // The empty lambda means tapping a chip in the preview changes nothing, because the selection
    // comes only from the fixed chosenDays list.
    dayWeekChooser(
        modifier = Modifier.padding(16.dp),
        dayClicked = {},
        chosenDays = persistentListOf(StudyReminderDay.MONDAY, StudyReminderDay.FRIDAY),
    )
}
