/*
 * Draws one day cell of the week strip from the calendar library's WeekDay. The cell shows the day
 * number, which gets a filled background when the cell is selected, and a row of small coloured
 * dots, one for each event kind on that day. Tapping anywhere in the cell sends the WeekDay to the
 * caller; the selection state and the event list come from the caller.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.WeekDayPosition
import com.prinelix.android.arch.utils.ext.dto.toColors
import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingEdge
import com.prinelix.android.ui.common.widjets.compose.spacingGap
import java.time.LocalDate

/**
 * A null or empty events list draws no dots, and the dots are also hidden while the day is
 * selected.
 */
@Composable
fun CalendarDayOfWeek(
    day: WeekDay,
    isSelected: Boolean,
    events: List<CalendarEvent>?,
    onDayClicked: (WeekDay) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .clickableWithoutRipple { onDayClicked.invoke(day) }
            .testTag("day_of_week"),
    ) {
        val date = day.date
        // Both sides are taken at start of day, so this is a date comparison made against the
        // device's default time zone.
        val isSameDay = date.atStartOfDay() == LocalDate.now().atStartOfDay()
        // Colour precedence: today wins only when it is not selected, because a selected day is
        // drawn on the brand background. Otherwise, days inside the displayed range use the main
        // colour and in/out dates from neighbouring months use the secondary colour. For example,
        // a selected today that is a RangeDate gets TextBasicMain.
        val dateTextColor = if (isSameDay && !isSelected) {
            Colors.TextAccentInfo
        } else {
            if (day.position == WeekDayPosition.RangeDate) {
                Colors.TextBasicMain
            } else {
                Colors.TextBasicSecondary
            }
        }
        Box(
            modifier = Modifier
                .padding(bottom = spacingEdge)
                .size(28.dp)
                .fillMaxSize()
                .align(Alignment.TopCenter)
                .thenIf(isSelected) {
                    roundedBackground(color = Colors.BackgroundBrandPrimary)
                },
        ) {
            FontText(
                text = date.dayOfMonth.toString(),
                fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
                maxLines = 1,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(alignment = Alignment.Center)
                    .testTag("day_number"),
                color = dateTextColor,
            )
        }

        // The dots sit at the bottom centre of the outer Box, beneath the 28 dp number circle,
        // which is kept clear of them by its bottom padding.
        Row(
            modifier = Modifier
                .padding(bottom = spacingGap)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.spacedBy(spacingGap),
        ) {
            // groupBy keeps kinds in the order they first appear, so events [LIVE, TEST, LIVE]
            // give two dots, LIVE then TEST.
            if (!isSelected) {
                // one dot per distinct event kind
                events
                    ?.groupBy { it.eventType }
                    ?.forEach { (kind, _) ->
                        Box(
                            modifier = Modifier
                                .size(4.dp)
                                .roundedBackground(
                                    color = kind.toColors(),
                                )
                                .testTag("day_event_circle"),
                        )
                    }
            }
        }
    }
}
