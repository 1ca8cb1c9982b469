/*
 * Draws one cell of a monthly calendar grid and the event chips inside it. DayOfMonth draws a
 * fixed-height, bordered cell for a day of the shown month. The cell shows the day number,
 * highlighted when the day is today, and, when a CalendarDayItem is passed, up to two chips that
 * DayEvent builds from lookups by event kind. A tap anywhere in the cell hands the CalendarDay
 * back through onDayClicked.
 */
package com.prinelix.android.ui.screens.calendar.monthly.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.ui.common.utils.isToday
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingX1
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.screens.calendar.monthly.domain.dto.CalendarDayItem
import java.time.LocalDate

@Composable fun DayOfMonth(day: CalendarDay, item: CalendarDayItem?, onDayClicked: (CalendarDay) -> Unit) {
    // Days that belong to the neighbouring months are not drawn
    if (day.position != DayPosition.MonthDate) {
        // Returning before the Column means these slots also get no border and no click handler,
        // so they stay blank and cannot be tapped.
        return
    }

    // The fixed height keeps every cell in a row the same size, whether it holds no chips or both.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .border(0.5.dp, Colors.BorderBasicGhost.value)
            .clickableWithoutRipple { onDayClicked.invoke(day) }
            .testTag("day_of_month"),
        verticalArrangement = Arrangement.Top
    ) {
        // The number sits in a 20 by 17 box at the cell's top-start corner. For today, the box
        // gets a fill rounded only at its bottom-end corner, and the text colour switches so it
        // contrasts with that fill.
        FontText(
            text = day.date.dayOfMonth.toString(),
            fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
            maxLines = 1,
            modifier = Modifier
                .width(20.dp)
                .height(17.dp)
                .thenIf(day.isToday()) {
                    background(
                        color = Colors.BackgroundInfo.value,
                        shape = RoundedCornerShape(bottomEnd = Radius.RADIUS_X1.value),
                    )
                }
                .testTag(if (day.isToday()) "current_day_number" else "day_number"),
            textAlign = TextAlign.Center,
            color = if (day.isToday()) Colors.BackgroundElevation1 else Colors.TextBasicMain,
        )

        item?.let {
            // Events of past days are dimmed
            val isBeforeToday = day.date.atStartOfDay() < LocalDate.now().atStartOfDay()
            val alpha = if (isBeforeToday) 0.3f else 1f

            // A map lookup yields at most one chip per kind, and a kind missing from the map draws
            // nothing. TEST is always drawn above LIVE, whatever order the map holds.
            item.eventsByKind[CalendarEventKind.TEST]?.let {
                DayEvent(
                    backgroundColor = Colors.TextAccentNegative,
                    textColor = Colors.TextBasicMain,
                    title = it.title.orEmpty(),
                    count = it.count,
                    alpha = alpha
                )
            }

            item.eventsByKind[CalendarEventKind.LIVE]?.let {
                DayEvent(
                    backgroundColor = Colors.BackgroundSpecial02,
                    textColor = Colors.TextBasicMain,
                    title = it.title.orEmpty(),
                    count = it.count,
                    alpha = alpha
                )
            }
        }
    }
}

@Composable fun DayEvent(
    backgroundColor: Colors,
    textColor: Colors,
    title: String,
    count: String?,
    alpha: Float
) {
    // Modifier order matters here. The outer padding insets the chip from the cell edges, then
    // alpha and the rounded background paint only that inset area. The last padding keeps the text
    // clear of the rounded ends, and alpha fades the text along with the fill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SpacingX1)
            .padding(horizontal = SpacingX1)
            .height(17.dp)
            .alpha(alpha)
            .background(
                color = backgroundColor.value,
                shape = RoundedCornerShape(Radius.RADIUS_X1.value)
            )
            .padding(horizontal = SpacingX1)
            .testTag("day_event"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight gives the title whatever width the count leaves, so a long title is cut to one
        // line instead of pushing the count out of the chip.
        FontText(
            modifier = Modifier
                .weight(1f)
                .testTag("day_event_name"),
            text = title,
            fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
            color = textColor,
            maxLines = 1
        )

        // With a null count no number is drawn, and the title spans the chip's full inner width.
        count?.let {
            FontText(
                modifier = Modifier
                    .padding(start = SpacingX1)
                    .testTag("day_event_number"),
                text = it,
                color = textColor,
                fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
                maxLines = 1
            )
        }
    }
}
