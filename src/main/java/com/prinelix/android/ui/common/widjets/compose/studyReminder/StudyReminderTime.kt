/*
 * Renders a full-width row with a localized time label on the left and a fixed-width rounded box
 * on the right that shows the given time text. Tapping the box calls onTimeClicked. The function
 * neither formats nor stores the time, so the caller supplies the display string and handles
 * opening any picker.
 */
package com.prinelix.android.ui.common.widjets.compose.studyReminder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText

/**
 * The time string is shown exactly as given, for example "10:00 AM", and it updates only when the
 * caller passes a new value.
 */
@Composable
fun studyReminderTime(
    modifier: Modifier,
    time: String,
    onTimeClicked: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FontText(
            text = stringResource(R.string.study_reminder_time_label),
            fontStyle = FontStyle.SUBHEADING_SMALL
        )
        // This weighted spacer takes all the leftover width, which pushes the time box to the
        // row's end edge.
        Spacer(modifier = Modifier.weight(1f))
        // The box is always 100dp wide whatever the text, so longer time strings must fit within
        // that width. Because clickable comes last in the chain, the whole rounded area responds
        // to taps.
        Box(
            modifier = Modifier
                .width(100.dp)
                .background(
                    color = Colors.BackgroundElevation3.value,
                    shape = RoundedCornerShape(8.dp)
                )
                .clickable(onClick = onTimeClicked),
            contentAlignment = Alignment.Center
        ) {
            // The box's height comes from this 8dp vertical padding around the text, and the box
            // centres the text horizontally.
            FontText(
                text = time,
                fontStyle = FontStyle.SUBHEADING_SMALL,
                modifier = Modifier.padding(vertical = 8.dp)
            )
        }
    }
}
