/*
 * Renders a vertically scrolling monthly calendar with event-kind filter chips and a toolbar, and
 * turns user actions into CalendarMonthlyUIEvent values. The view-model overload builds the event
 * handler. That handler rewrites the view model's selected-filter set, forwards in-range visible
 * months to its calendar controller and navigates to the daily view when a day is clicked. It then
 * delegates to the state-driven overload, which owns the CalendarState, watches which month is
 * mostly on screen and reports scrolling back through onUIEvent. CalendarMonthlyContent and its
 * children collect the view state's flows for the toolbar title, the chips and the per-day items;
 * the view state is passed as lambdas so it is read inside the composables that use it.
 */
package com.prinelix.android.ui.screens.calendar.monthly.presentation

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.compose.VerticalCalendar
import com.kizitonwose.calendar.compose.CalendarLayoutInfo
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.OutDateStyle
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.findActivity
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Chip
import com.prinelix.android.ui.common.widjets.compose.ContentPadding
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.ItemSpacing
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.screenContainer
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.ui.activity.main.presentation.MainActivityViewState
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarDailyArgs
import com.prinelix.android.ui.screens.calendar.monthly.domain.dto.CalendarMonthlyUIEvent
import com.prinelix.android.ui.screens.calendar.monthly.domain.dto.EventsFilterItem
import com.prinelix.android.ui.screens.calendar.monthly.presentation.components.DayOfMonth
import com.prinelix.android.ui.screens.calendar.monthly.presentation.components.DaysOfWeek
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.kizitonwose.calendar.core.CalendarDay
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Composable
internal fun CalendarMonthlyScreen(
    viewState: () -> CalendarMonthlyViewState,
    onUIEvent: (CalendarMonthlyUIEvent) -> Unit,
    activityVS: () -> MainActivityViewState?,
) {
    // The scrollable range runs from the selection provider's month to the display provider's
    // month, both taken from the view state on each composition.
    val startMonth = viewState().selectionState() as YearMonth
    val endMonth = viewState().displayState() as YearMonth

    val currentMonth = YearMonth.now()
    val daysOfWeek = DayOfWeek.SUNDAY
    // Weeks start on Sunday, the calendar opens at the month of the current system date, and
    // OutDateStyle.EndOfRow pads each month only to the end of its last row.
    val calendarState = rememberCalendarState(
        startMonth = startMonth,
        endMonth = endMonth,
        firstVisibleMonth = currentMonth,
        firstDayOfWeek = daysOfWeek,
        outDateStyle = OutDateStyle.EndOfRow
    )

    // Keyed on calendarState, so a new state restarts tracking from that state's own first visible
    // month.
    val visibleMonth = remember(calendarState) {
        mutableStateOf(calendarState.firstVisibleMonth)
    }

    // snapshotFlow re-runs the lookup whenever layout info changes during scrolling; null results,
    // when no month is at least half visible, are dropped, so visibleMonth keeps its previous
    // value.
    LaunchedEffect(calendarState) {
        snapshotFlow {
            calendarState.layoutInfo.firstMostVisibleMonth(viewportPercent = 50f)
        }
            .filterNotNull()
            .collect {
                visibleMonth.value = it
            }
    }

    val visibleMonthDate by visibleMonth
    val coroutineScope = rememberCoroutineScope()

    // Runs each time the tracked month changes. It sends visibleMonthDate's month, together with
    // the activity's isLoaded flag, which is false when the activity state or flag is null.
    LaunchedEffect(visibleMonthDate) {
        val isLoading = activityVS()?.isLoaded == true
        val month = visibleMonthDate.yearMonth
        onUIEvent(CalendarMonthlyUIEvent.MonthScrolling(isLoading, month))
    }

    // Callbacks are remembered against their inputs so recompositions pass the same lambda
    // instances down.
    val onDayClick = remember(onUIEvent) {
        { day: CalendarDay -> onUIEvent(CalendarMonthlyUIEvent.DayClicked(day)) }
    }
    val onBackListener = remember(onUIEvent) {
        { onUIEvent(CalendarMonthlyUIEvent.NavigateBack) }
    }
    // Launched in the composition's scope, so the animated scroll is cancelled if the screen
    // leaves composition.
    val onActionListener = remember<() -> Unit>(coroutineScope, calendarState) {
        { coroutineScope.launch { scrollToCurrentMonth(calendarState) } }
    }

    val onFilterChanged = remember(onUIEvent) {
        { eventType: CalendarEventKind, isActive: Boolean ->
            onUIEvent(CalendarMonthlyUIEvent.FilterChanged(eventType, isActive))
        }
    }

    CalendarMonthlyContent(
        viewState,
        calendarState,
        onDayClick,
        onBackListener,
        onActionListener,
        onFilterChanged
    )
}

// The first visible month of which at least viewportPercent percent is on screen.
private fun CalendarLayoutInfo.firstMostVisibleMonth(viewportPercent: Float): CalendarMonth? =
    visibleMonthsInfo.firstOrNull { itemInfo ->
        val visibleSize = minOf(itemInfo.offset + itemInfo.size, viewportEndOffset) -
            maxOf(itemInfo.offset, viewportStartOffset)
        // Example: with a viewport of 0 to 800, a month at offset -100 and size 400 shows 300,
        // which is at least 400 * 50 / 100 = 200, so it is chosen. At offset -250 it shows only
        // 150, and the next month is tested.
        visibleSize >= itemInfo.size * viewportPercent / 100f
    }?.month

/**
 * The target month is taken when the action fires, so it follows the device clock rather than the
 * month stored at first composition.
 */
private suspend fun scrollToCurrentMonth(calendarState: CalendarState) {
    val currentMonth = YearMonth.now()
    calendarState.animateScrollToMonth(currentMonth)
}

@Composable
internal fun CalendarMonthlyScreen(
    viewModel: () -> CalendarMonthlyViewModel
) {
    val activity = currentContext().findActivity()

    val model = viewModel()
    // The handler is rebuilt only when the view model instance changes.
    val onUIEvent = remember<(CalendarMonthlyUIEvent) -> Unit>(model) {
        { intent ->
            when (intent) {
                is CalendarMonthlyUIEvent.NavigateBack -> model.onStart()
                is CalendarMonthlyUIEvent.FilterChanged -> {
                    // Requires viewModelFlows to be a CalendarMonthlyViewFlows; any other type
                    // makes the cast throw ClassCastException.
                    val viewModelFlows = model.viewModelFlows as CalendarMonthlyViewFlows
                    // Works on a copy and assigns a new set, so the state holder sees a new value.
                    // Adding a kind already present or removing an absent one leaves the contents
                    // unchanged.
                    val currentFilters = viewModelFlows.selectedFilters.value.toMutableSet()
                    if (intent.isActive) {
                        currentFilters.add(intent.eventType)
                    } else {
                        currentFilters.remove(intent.eventType)
                    }
                    viewModelFlows.selectedFilters.value = currentFilters
                }

                is CalendarMonthlyUIEvent.MonthScrolling -> {
                    val viewModelFlows = model.viewModelFlows as CalendarMonthlyViewFlows
                    // Both bounds are inclusive. A visible month equal to the end month is
                    // forwarded, but the month after it is ignored.
                    // A null month is ignored.
                    intent.visibleMonth?.let { month ->
                        if (!month.isBefore(viewModelFlows.viewState.selectionState() as YearMonth) &&
                            !month.isAfter(viewModelFlows.viewState.displayState() as YearMonth)
                        ) {
                            model.calendarController.setMonth(month)
                        }
                    }
                }

                is CalendarMonthlyUIEvent.DayClicked -> {
                    // The clicked date travels as an epoch-day count, so the day after the epoch
                    // is sent as 1.
                    model.navigationController.navigate(
                        NavEndpoint.CALENDAR_DAILY_VIEW,
                        CalendarDailyArgs(intent.day.date.toEpochDay())
                    )
                }
            }
        }
    }
    // activity.viewState is read on each call rather than captured once.
    val activityViewState = remember(activity) {
        { (activity as? MainActivity)?.viewModel?.viewState }
    }
    // Calls viewModel() on every read, so the provider reflects whatever instance the lambda
    // returns at that moment.
    val viewStateProvider = remember(viewModel) {
        { viewModel().viewState }
    }
    CalendarMonthlyScreen(
        viewStateProvider,
        onUIEvent,
        activityViewState
    )
}

@Composable
private fun CalendarMonthlyContent(
    viewState: () -> CalendarMonthlyViewState,
    calendarState: CalendarState,
    onDayClick: (CalendarDay) -> Unit,
    onBack: () -> Unit,
    onAction: () -> Unit,
    onFilterChanged: (CalendarEventKind, Boolean) -> Unit
) {
    // Maps dates to day items. Until the flow emits, the map is empty, so every cell gets null.
    val dayItems by viewState().combinedFlow.collectAsState(initial = persistentMapOf())

    Column(modifier = Modifier.screenContainer().fillMaxSize()) {
        CalendarMonthlyToolbar(viewState, onBack, onAction)
        FilterChips(onFilterChanged, viewState)

        DaysOfWeek(Modifier)

        // A half-dp divider between the weekday header and the grid.
        Box(
            modifier = Modifier
                .height(0.5.dp)
                .background(color = Colors.BackgroundElevation3.value, shape = RectangleShape)
        )

        // Scrolls continuously rather than snapping per month; each day cell looks up its entry by
        // date and reports clicks through onDayClick.
        VerticalCalendar(
            modifier = Modifier.fillMaxSize(1f),
            state = calendarState,
            calendarScrollPaged = false,
            dayContent = { day ->
                DayOfMonth(
                    day,
                    dayItems[day.date]
                ) {
                    onDayClick(it)
                }
            },
            monthHeader = { MonthTitle(it) },
        )
    }
}

@Composable
@Suppress("MagicNumber")
internal fun MonthTitle(month: CalendarMonth) {
    // The pattern uses the default locale, so month abbreviations follow the device language.
    FontText(
        text = month.yearMonth.format(DateTimeFormatter.ofPattern("MMM yyyy")),
        fontStyle = FontStyle.CAPTION_MEDIUM,
        maxLines = 1,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(40.dp)
    )
}

@Suppress("LongMethod")
@Composable
private fun FilterChips(
    onFilterChanged: (CalendarEventKind, Boolean) -> Unit,
    viewState: () -> CalendarMonthlyViewState
) {
    // Until the first emission the list is empty, so every chip renders unselected.
    val selectedFilters by viewState().filtersFlow.collectAsState(initial = persistentListOf())


    Row(
        modifier = Modifier
            .padding(ContentPadding)
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One chip per EventsFilterItem entry in declaration order. A click sends the negation of
        // the current selection, so repeated clicks toggle the kind on and off.
        EventsFilterItem.entries.toImmutableList().forEach { filterItem ->
            val chipColor = filterItem.chipColor
            val isSelected = filterItem.eventType in selectedFilters

            Chip(
                text = stringResource(filterItem.title),
                onClick = {
                    onFilterChanged(filterItem.eventType, !isSelected)
                },
                selected = isSelected,
                colors = chipColor,
                modifier = Modifier.testTag("filer_item")
            )
        }
    }
}

@Composable
private fun CalendarMonthlyToolbar(
    viewState: () -> CalendarMonthlyViewState,
    onBack: () -> Unit,
    onAction: () -> Unit
) {

    // The title stays empty until monthsFlow emits its first value.
    val monthState by viewState().monthsFlow.collectAsState(initial = "")
    // The start button sends NavigateBack and the text end button scrolls back to the current
    // month via onAction.
    UULAToolbar(
        startButton = ToolbarButton.defaultImageButton { onBack() },
        title = ToolbarTitle.SmallTitle(text = monthState),
        endButton = ToolbarButton.TextButton(
            text = stringResource(R.string.action_back_currrent),
            enabled = true,
            onClick = { onAction() }
        )
    )
}


@VisibleForTesting
@Composable
@Preview(widthDp = 360, heightDp = 640)
private fun CalendarMonthlyScreenPreview() {
    CalendarMonthlyScreen(
        viewState = { null!! },
        onUIEvent = {},
        activityVS = { null })
}
