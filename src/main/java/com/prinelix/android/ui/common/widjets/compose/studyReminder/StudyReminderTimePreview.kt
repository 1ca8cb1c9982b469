/*
 * Shows the study reminder time row in the design-time preview with a fixed sample time and a
 * click handler that does nothing.
 */
package com.prinelix.android.ui.common.widjets.compose.studyReminder

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun StudyReminderTimePreview() {
    studyReminderTime(
        modifier = Modifier.padding(16.dp),
        time = "10:00 AM",
        onTimeClicked = {},
    )
}
