/*
 * Shows a home-screen section made of a header row and, when there are events, a horizontally
 * paged strip of event cards. The header and each card only report taps through the caller's
 * callbacks, so navigation and stream joining stay with the caller. The pager state defaults to
 * one page per list entry, and the layout differs between tablets and phones through isTablet.
 */
package com.prinelix.android.ui.screens.home.main.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.elementSpacing
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.common.widjets.compose.pagePeekPadding
import com.prinelix.android.ui.common.widjets.compose.screenHorizontalPadding
import com.prinelix.android.ui.common.widjets.compose.spacer.horizontalSpacer
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem
import com.prinelix.android.ui.screens.calendar.daily.presentation.components.CalendarEventItem

import kotlinx.collections.immutable.ImmutableList

/**
 * A caller-supplied state keeps its own page count, which may differ from eventList.size.
 */
@Composable
fun UpcomingEventsSlider(
    eventList: ImmutableList<CalendarEventItem>,
    onEventClicked: (CalendarEventItem) -> Unit,
    onJoinStreamClicked: (CalendarEventItem) -> Unit,
    onCalendarButtonClicked: () -> Unit,
    state: PagerState = rememberPagerState(pageCount = { eventList.size }),
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // The header is always drawn, so the calendar link stays reachable even when there are no
        // events.
        Header(onCalendarButtonClicked = { onCalendarButtonClicked.invoke() })

        // With an empty list the pager is skipped entirely and only the header shows.
        if (eventList.size > 0) {
            // The start padding depends on the current page: page 0 lines up with the screen edge
            // padding and later pages use the smaller element spacing. The end padding leaves room
            // for the next card to peek in.
            HorizontalPager(
                modifier = Modifier
                    .padding(top = itemSpacing),
                state = state,
                contentPadding = PaddingValues(
                    start = if (state.currentPage == 0) screenHorizontalPadding else elementSpacing,
                    end = pagePeekPadding
                ),
                pageSpacing = itemSpacing,
                // Tablets show fixed-width pages, phones fill the viewport
                pageSize = if (isTablet()) PageSize.Fixed(347.dp) else PageSize.Fill
            ) { page ->
                val event = eventList.getOrNull(page)

                // getOrNull makes a page index past the end of the list draw an empty page instead
                // of throwing.
                event?.let { event ->
                    CalendarEventItem(
                        event = event,
                        onClick = { onEventClicked.invoke(event) },
                        onJoin = { onJoinStreamClicked.invoke(event) }
                    )
                }
            }
        }
    }
}

@Composable
private fun Header(onCalendarButtonClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = screenHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // On phones the title takes all leftover width, which pushes the calendar link to the far
        // end. On tablets the title keeps its natural width and a spacer follows it instead.
        FontText(
            modifier = Modifier
                .alignByBaseline()
                .thenIf(!isTablet()) { weight(1f) },
            text = stringResource(R.string.upcoming_events_and_activities),
            fontStyle = FontStyle.HEADING_SMALL
        )
        if (isTablet()) {
            horizontalSpacer(elementSpacing)
        }
        // Both texts align by baseline so the heading and the smaller caption share one text line,
        // and the link is limited to a single line.
        FontText(
            modifier = Modifier
                .alignByBaseline()
                .clickableWithoutRipple { onCalendarButtonClicked.invoke() },
            text = stringResource(R.string.view_calendar),
            color = Colors.TextBasicAction,
            fontStyle = FontStyle.CAPTION_SMALL,
            maxLines = 1
        )
    }
}
