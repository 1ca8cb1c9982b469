/*
 * Draws a row of seven equal-width, short weekday labels, named in the device's default locale and
 * always ordered Sunday first.
 */
package com.prinelix.android.ui.screens.calendar.monthly.presentation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

@Composable fun DaysOfWeek(modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        // entries supplies seven indices, and SUNDAY.plus wraps around the week, so i = 0 gives
        // Sunday, 1 gives Monday and 6 gives Saturday, whatever the locale's own first day is.
        for (i in DayOfWeek.entries.indices) {
            FontText(
                modifier = Modifier
                    .weight(1f)
                    .testTag("day_of_week"),
                text = DayOfWeek.SUNDAY.plus(i.toLong())
                    .getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                fontStyle = FontStyle.BODY_REGULAR,
                maxLines = 1,
                textAlign = TextAlign.Center,
                color = Colors.TextBasicSecondary
            )
        }
    }
}
