/*
 * Backs the monthly calendar screen by wiring the calendar controller's shared date and state
 * flows into the view-model flows. It also sets default event filters, binds them to saved state
 * and loads the calendar once on creation. Filter changes after the first value go to analytics.
 * The lifecycle hook runs only after observeLifecycle is called with the screen's owner.
 */
package com.prinelix.android.ui.screens.calendar.monthly.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.restoreStateFlow
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.analytics.domain.dto.CalendarViewType
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.calendar.presentation.CalendarController
import com.prinelix.android.ui.controllers.calendar.presentation.CalendarFlowProvider
import com.prinelix.android.ui.controllers.calendar.presentation.CalendarSharedFlow
import com.prinelix.android.ui.controllers.calendar.presentation.ICalendarController
import com.prinelix.android.ui.controllers.navigation.presentation.IBaseNavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.drop
import com.prinelix.android.dagger.qualifiers.HomeNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * Requires calendarController to be the CalendarController and its currentState a
 * CalendarSharedFlow, because each cast throws a ClassCastException during construction otherwise.
 * The range providers read the controller's own state object, whose month bounds it moves.
 */
@HiltViewModel
internal class CalendarMonthlyViewModel @Inject constructor(
    resourceUtils: ResourceUtils,
    @HomeNavigationController internal val navigationController: ISecondaryNavigationController,
    internal val calendarController: ICalendarController,
    private val featureController: IFeatureController,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    savedStateHandle: SavedStateHandle,
) : CommonFlowViewModel<CalendarMonthlyViewState, CalendarMonthlyViewFlows, EmptyArgs>(
    CalendarMonthlyViewFlows(
        eventsByDay = (calendarController.currentState as CalendarSharedFlow).dateFlow,
        visibleMonth = (calendarController.currentState as CalendarSharedFlow).monthFlow,
        eventsController = CalendarFlowProvider((calendarController as CalendarController).stateFlow.value, 1),
        filtersController = CalendarFlowProvider(calendarController.stateFlow.value, 2),
        resourceUtils = resourceUtils,
        savedStateHandle = savedStateHandle,
    ),
), IComposeNavigationViewModel {
    init {
        // Both TEST and LIVE events are shown by default, and this value is set before
        // restoreStateFlow binds the flow to the saved-state key "currentFiltersFlow".
        viewModelFlows.selectedFilters.value =
            setOf(CalendarEventKind.TEST, CalendarEventKind.LIVE)
        restoreStateFlow(
            handle = savedStateHandle,
            scope = viewModelScope,
            flow = viewModelFlows.selectedFilters,
            key = "currentFiltersFlow",
        )
        // The initial load runs in its own coroutine, apart from the analytics collector below, so
        // neither waits on the other.
        launchWithContext {
            calendarController.reloadData()
        }
        // Skip the current value so only later filter changes are tracked.
        val filterChanges = viewModelFlows.selectedFilters.drop(1)
        launchWithContext {
            // For example, the default {TEST, LIVE} is dropped, and switching to only LIVE then
            // sends {LIVE} to trackTagsSet.
            filterChanges.collect {
                analyticsController.trackTagsSet(it)
            }
        }
    }

    override fun onStart() {
        when (val controller = navigationController as IBaseNavigationController) {
            is NavHostController -> NavigationController.popBackStack(controller)
            else -> controller.navigateBack()
        }
    }

    /**
     * Each call adds another observer, so the month-view event fires on every ON_START of the
     * owner, including a return from the background. Calling this twice doubles every event.
     */
    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                    calendarController.onPreviousMonth()
                    analyticsController.trackCalendarViewChanged(
                        viewType = CalendarViewType.MONTH,
                    )
                }
            },
        )
    }
}
