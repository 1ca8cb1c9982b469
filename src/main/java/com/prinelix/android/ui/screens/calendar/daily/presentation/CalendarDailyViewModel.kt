/*
 * Drives a single-day calendar screen on top of the calendar controller's shared flows: the dates
 * map, the event list and the controller's current month are wrapped into CalendarDailyFlows.
 * Events are copied into viewModelFlows.items as they arrive, and the selected date lives in
 * mutableState. Changing the date keeps the controller's month in step before asking the
 * controller to select that date. Opening an event looks its model up in items, navigates to the
 * details screen and records analytics, and a lifecycle observer reports the day view each time
 * the screen starts.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController

import com.kizitonwose.calendar.core.yearMonth
import com.newrelic.agent.android.instrumentation.Instrumented
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.domain.dto.CalendarViewType
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.calendar.presentation.CalendarSharedFlow
import com.prinelix.android.ui.controllers.calendar.presentation.ICalendarController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarDailyArgs
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarDailyUIEvent
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem
import com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto.CalendarEventDetailsArgs

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDate
import java.time.YearMonth

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import com.prinelix.android.dagger.qualifiers.HomeNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * The constructor casts calendarController.currentState to CalendarSharedFlow three times, so any
 * other state type throws ClassCastException while the view model is being built.
 */
@HiltViewModel
@Instrumented
class CalendarDailyViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val navigationController: INavigationController,
  @HomeNavigationController val homeNavigationController: ISecondaryNavigationController,
  val calendarController: ICalendarController,
  @AmplitudeAnalyticsClient val analyticsController: IAnalyticsController,
  private val featureController: IFeatureController,
  private val resourceUtils: ResourceUtils,
) : CommonFlowViewModel<CalendarDailyViewState, CalendarDailyFlows, CalendarDailyArgs>(
  CalendarDailyFlows(
    savedStateHandle,
    (calendarController.currentState as CalendarSharedFlow).dateFlow.map { it.toImmutableMap() },
    (calendarController.currentState as CalendarSharedFlow).eventsFlow,
    (calendarController.currentState as CalendarSharedFlow).monthFlow,
  ),
), IComposeNavigationViewModel {

  // Holds whatever item openEventDetails last received, even when no matching event was found, and
  // is reset in onCleared.
  private var lastOpenedEvent: CalendarEventItem? = null

  init {
    with(viewModelFlows) {
      // Keeps items current for as long as the coroutine runs, so openEventDetails can find models
      // by event id.
      launchWithContext(function = {
        eventsFlow.collect { items = it }
      })
      (args?.date ?: 0L).let { epoch ->
        with(LocalDate.ofEpochDay(epoch)) {
          // Passing the same month twice sends updateCalendarMonths down its first branch, which
          // sets that month on the controller directly.
          selectDate(this, yearMonth, yearMonth)
        }
      }
      // Reopen the last shown event details after a short delay
      if (lastOpenedEvent != null) {
        launchWithContext(function = {
          delay(resourceUtils.getResources().getInteger(R.integer.duration_screen_flash).toLong())
          openEventDetails(lastOpenedEvent, true)
        })
      }
    }
  }

  // When the visible range spans two months, only the month that holds the selected date and
  // differs from the controller's month is set. For example, with March and April visible, April 2
  // selected and the controller on March, April is set; if neither month matches, nothing changes.
  fun updateCalendarMonths(currentMonth: YearMonth, nextMonth: YearMonth) {
    if (currentMonth == nextMonth) {
      calendarController.setMonth(currentMonth)
    } else {
      with(viewModelFlows) {
        if (currentMonth != stateFlow.value && mutableState.value?.yearMonth == currentMonth) {
          calendarController.setMonth(currentMonth)
        } else if (nextMonth != stateFlow.value && mutableState.value?.yearMonth == nextMonth) {
          calendarController.setMonth(nextMonth)
        }
      }
    }
  }

  fun selectDate(date: LocalDate, currentMonth: YearMonth, nextMonth: YearMonth) {
    with(viewModelFlows) {
      // Selecting the date that is already selected is ignored, so it neither updates the month
      // nor calls the controller.
      if (mutableState.value != date) {
        mutableState.value = date
        // The month is set synchronously before the controller's loadFullEvents, which selects
        // the date, runs in a launched coroutine.
        updateCalendarMonths(currentMonth, nextMonth)
        launchWithContext(function = {
          calendarController.loadFullEvents(date)
        })
      }
    }
  }

  fun onHeaderScrolled(startDate: LocalDate, endDate: LocalDate) {
    // Each scroll launches its own load; earlier loads are not cancelled.
    launchWithContext(function = {
      calendarController.loadShortEventsDateRange(startDate, endDate)
    })
  }

  fun openEventDetails(item: CalendarEventItem?, isStream: Boolean) {
    if (!isStream) calendarController.onToday()
    // If item is null or its id matches no loaded event, there is no navigation and no analytics
    // call.
    viewModelFlows.items.firstOrNull { it.id == item?.id }?.let { model ->
      homeNavigationController.navigate(
        NavEndpoint.CALENDAR_EVENT_DETAILS_COMPOSE,
        CalendarEventDetailsArgs(model),
      )
      analyticsController.trackCalendarStream(
        courseName = model.course?.englishName ?: "",
        eventId = model.id,
        model.streamFree,
        model.eventType,
        model.streamStatus,
      )
    }
    lastOpenedEvent = item
  }

  fun onUIEvent(event: CalendarDailyUIEvent) {
    when (event) {
      is CalendarDailyUIEvent.NavigateBack -> onStart()
      is CalendarDailyUIEvent.DayClicked -> selectDate(event.day, event.firstMonth, event.secondMonth)
      is CalendarDailyUIEvent.EventClicked -> openEventDetails(event.event, false)
      is CalendarDailyUIEvent.JoinStreamClicked -> openEventDetails(event.event, true)
      // A week that settles while the calendar is still updating loads nothing.
      is CalendarDailyUIEvent.WeekScrolling -> if (!event.isLoading) {
        onHeaderScrolled(event.visibleWeek.days.first().date, event.visibleWeek.days.last().date)
      }
      is CalendarDailyUIEvent.ReloadDayData -> launchWithContext(function = {
        calendarController.reloadData()
      })
    }
  }

  override fun onStart() {
    // Leaves the screen through the secondary navigation controller, popping its back stack when
    // it is a NavHostController.
    when (homeNavigationController) {
      is NavHostController -> homeNavigationController.popBackStack()
      else -> homeNavigationController.navigateBack()
    }
  }

  @Composable
  override fun Content() {
    super.Content()
  }

  override fun observe(lifecycleOwner: LifecycleOwner) {
    // Each call to observe registers a new observer, which reports the DAY view on every start of
    // the owner.
    object : DefaultLifecycleObserver {
      override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        analyticsController.trackCalendarViewChanged(CalendarViewType.DAY)
      }
    }.run { lifecycleOwner.lifecycle.addObserver(this) }
  }

  override fun onCleared() {
    super.onCleared()
    lastOpenedEvent = null
  }
}
