/*
 * Shows a daily calendar screen: a toolbar, a one-row week strip and a pull-to-refresh list of the
 * selected day's events. The route resolves the host activity and hands the view model's state and
 * event handler to CalendarDailyScreen, which collects the view state's flows and builds a week
 * calendar state. User actions, and each week that settles after a scroll, go back to the view
 * model as CalendarDailyUIEvent values. CalendarWeeklyContent and EventsList only draw what they
 * are given and report clicks and refreshes through callbacks.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.compose.WeekCalendar
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.kizitonwose.calendar.compose.weekcalendar.rememberWeekCalendarState
import com.kizitonwose.calendar.core.Week
import com.kizitonwose.calendar.core.yearMonth
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.findActivity
import com.prinelix.android.ui.activity.main.presentation.MainActivity
import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.SpacingBase
import com.prinelix.android.ui.common.widjets.compose.SpacingContent
import com.prinelix.android.ui.common.widjets.compose.SpacingHorizontal
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarDailyUIEvent
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem
import com.prinelix.android.ui.screens.calendar.daily.presentation.components.CalendarDayOfWeek
import com.prinelix.android.ui.screens.calendar.daily.presentation.components.CalendarEventItem as EventItem
import com.prinelix.android.ui.screens.calendar.daily.presentation.components.NoEvents
import com.prinelix.android.ui.screens.calendar.monthly.presentation.components.DaysOfWeek
import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Composable
fun CalendarDailyScreenRoute(viewModel: () -> CalendarDailyViewModel) {
    // The activity is looked up once per composition here and passed on as a lambda, so
    // CalendarDailyScreen can be given any activity source; it may be null.
    val activity = currentContext().findActivity()

    // The view model is reached through lambdas, so the state is read only when
    // CalendarDailyScreen calls viewState().
    CalendarDailyScreen(
        viewState = { viewModel().viewState },
        onUIEvent = viewModel()::onUIEvent,
        activity = { activity },
    )
}

@Composable
fun CalendarDailyScreen(
    viewState: () -> CalendarDailyViewState,
    onUIEvent: (CalendarDailyUIEvent) -> Unit,
    activity: () -> Activity?,
) {
    // Each flow is shown with a fallback value until its first emission: an empty title, empty
    // lists and maps, no "no events" banner.
    val screenTitle = viewState().monthTitleFlow.collectAsState("")
    val dayEvents = viewState().calendarEventsFlow.collectAsState(persistentListOf())
    val weekEvents = viewState().viewModelEventsFlow.collectAsState(persistentMapOf())
    // Null dates are dropped, so the selection stays on today until the view model emits a real
    // date.
    val selectedDate = viewState().selectedDateFlow.filterNotNull().collectAsState(LocalDate.now())
    val noEvents = viewState().isNoEventsVisible.collectAsState(false)

    // The strip covers three whole months around the current one: from the first day of the
    // previous month to the last day of the next month.
    val startDate = LocalDate.now().yearMonth.atDay(1).minusMonths(1)
    val endDate = LocalDate.now().yearMonth.plusMonths(1).atEndOfMonth()

    // The week holding the currently selected date is the first week shown; Sunday starts each
    // week, matching the DaysOfWeek header below.
    val weekState = rememberWeekCalendarState(
        startDate = startDate,
        endDate = endDate,
        firstVisibleWeekDate = selectedDate.value,
        firstDayOfWeek = java.time.DayOfWeek.SUNDAY,
    )

    // This value changes only after a scroll has stopped, so the effect below runs once per
    // settled week and not for every frame of an animation.
    val visibleWeek = rememberFirstVisibleWeekAfterScroll(weekState)
    val scope = rememberCoroutineScope()

    LaunchedEffect(key1 = visibleWeek) {
        // The flag tells the view model whether the main activity currently reports an update in progress.
        val mainActivity = activity() as? MainActivity
        // The result is true only when the activity is MainActivity and its view model reports an
        // update in progress; any missing link along that chain gives false.
        val isCalendarUpdating = mainActivity?.viewModel?.viewState?.isCalendarUpdating?.value == true
        onUIEvent.invoke(CalendarDailyUIEvent.WeekScrolling(isCalendarUpdating, weekState.firstVisibleWeek))
    }

    // Tapping Today scrolls the strip to today and selects it, passing today's month as both
    // months. Tapping a day passes the months of the first and last days of the visible week,
    // which differ when a week crosses a month boundary.
    CalendarWeeklyContent(
        weekState = weekState,
        screenTitle = screenTitle.value,
        selectedDate = selectedDate.value,
        weekEvents = weekEvents.value,
        dayEvents = dayEvents.value,
        noEvents = noEvents.value,
        onBackNavigation = { onUIEvent(CalendarDailyUIEvent.NavigateBack) },
        onTodayClick = {
            val today = LocalDate.now()
            scope.launch { weekState.animateScrollToWeek(today) }
            onUIEvent(CalendarDailyUIEvent.DayClicked(today, today.yearMonth, today.yearMonth))
        },
        onDayClicked = { date ->
            val days = weekState.firstVisibleWeek.days
            onUIEvent(
                CalendarDailyUIEvent.DayClicked(date, days.first().date.yearMonth, days.last().date.yearMonth)
            )
        },
        onDayEventClick = { item -> onUIEvent(CalendarDailyUIEvent.EventClicked(item)) },
        onCallToAction = { item -> onUIEvent(CalendarDailyUIEvent.JoinStreamClicked(item)) },
        onRefresh = { onUIEvent(CalendarDailyUIEvent.ReloadDayData) },
    )
}

/**
 * Returns the first visible week, updated only once the week calendar has stopped scrolling.
 */
@Composable
private fun rememberFirstVisibleWeekAfterScroll(state: WeekCalendarState): Week {
    // The holder starts with the week visible now and is recreated only when a different calendar
    // state is passed in.
    val visibleWeek = remember(state) { mutableStateOf(state.firstVisibleWeek) }
    LaunchedEffect(state) {
        // snapshotFlow emits the current flag at once, which is false, so the visible week is also
        // recorded at start; after that, each change back to false records the week the scroll
        // stopped on.
        snapshotFlow { state.isScrollInProgress }
            .filter { scrolling -> !scrolling }
            .collect { visibleWeek.value = state.firstVisibleWeek }
    }
    return visibleWeek.value
}

@Composable
fun CalendarWeeklyContent(
    weekState: WeekCalendarState,
    screenTitle: String,
    selectedDate: LocalDate,
    weekEvents: ImmutableMap<LocalDate, List<CalendarEvent>>,
    dayEvents: ImmutableList<CalendarEventItem>,
    noEvents: Boolean,
    onBackNavigation: () -> Unit,
    onTodayClick: () -> Unit,
    onDayClicked: (LocalDate) -> Unit,
    onDayEventClick: (CalendarEventItem) -> Unit,
    onCallToAction: (CalendarEventItem) -> Unit,
    onRefresh: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton(onClick = { onBackNavigation() }),
            title = ToolbarTitle.SmallTitle(screenTitle),
            endButton = ToolbarButton.TextButton(
                stringResource(id = R.string.calendar_today_btn),
                true,
                { onTodayClick() }
            )
        )

        // This header must use the same first day of the week as the strip, or the labels would
        // not line up with the day cells.
        DaysOfWeek(Modifier)

        // Swiping is off, so the strip moves only through code such as the Today button's animated
        // scroll.
        WeekCalendar(
            state = weekState,
            calendarScrollPaged = false,
            userScrollEnabled = false,
            dayContent = { dayState ->
                val date = dayState.date
                val isSelected = date.isEqual(selectedDate)
                val events = weekEvents[date]

                CalendarDayOfWeek(
                    dayState,
                    isSelected,
                    events,
                    { clickedDay -> onDayClicked(clickedDay.date) }
                )
            }
        )

        // A one-pixel-high line separates the week strip from the event list.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = SpacingBase)
                .height(1.dp)
                .background(Colors.BackgroundElevation3.value)
        )

        // Both children are drawn in the same Box, so the "no events" view sits under the list
        // rather than replacing it.
        Box {
            if (noEvents) {
                NoEvents()
            }

            EventsList(
                dayEvents = dayEvents,
                onDayEventClick = onDayEventClick,
                onCallToAction = onCallToAction,
                onRefresh = onRefresh
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventsList(
    dayEvents: ImmutableList<CalendarEventItem>,
    onDayEventClick: (CalendarEventItem) -> Unit,
    onCallToAction: (CalendarEventItem) -> Unit,
    onRefresh: () -> Unit,
) {
    // The refreshing flag is kept in this composable and is not taken from the view model.
    val isRefreshing = remember { mutableStateOf(false) }
    val pullToRefreshState = rememberPullToRefreshState()
    val scope = rememberCoroutineScope()

    PullToRefreshBox(
        isRefreshing = isRefreshing.value,
        onRefresh = {
            scope.launch {
                // The flag is set before onRefresh and cleared only after the indicator has been
                // animated out, so the indicator stays on screen for the whole sequence.
                isRefreshing.value = true
                // onRefresh is a plain callback, so this step only hands the request to the caller
                // and does not wait for new data.
                onRefresh()
                pullToRefreshState.animateToHidden()
                isRefreshing.value = false
            }
        },
        modifier = Modifier.fillMaxSize(),
        state = pullToRefreshState,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(horizontal = SpacingHorizontal),
            contentPadding = PaddingValues(vertical = SpacingContent),
            verticalArrangement = Arrangement.spacedBy(SpacingContent),
        ) {
            // Rows are matched by their position in the list, because no key is given.
            items(dayEvents) { item ->
                EventItem(
                    event = item,
                    onClick = { onDayEventClick(item) },
                    onJoin = { onCallToAction(item) },
                )
            }
        }
    }
}
