/*
 * Keeps the calendar's shared state in a MutableStateFlow and fills it with events from three
 * interactors reached through a Hilt entry point. Short events are loaded per month range and
 * merged with CalendarEventsEntity.replaceEventsInRange, while full events are loaded for a single
 * day or for the coming week. Most methods change fields of stateFlow.value in place, which keeps
 * the same reference and so makes the StateFlow itself emit nothing; changes reach observers
 * through the inner flows eventFlow, errorFlow and monthState instead. After setup runs, socket
 * stream-status updates patch events and selectedDates in the same state object.
 */
package com.prinelix.android.ui.controllers.calendar.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.models.calendar.CalendarStreamStatus
import com.prinelix.android.models.calendar.LiveStreamStatusData
import com.prinelix.android.ui.controllers.calendar.domain.entity.CalendarEventsEntity
import com.prinelix.android.ui.controllers.calendar.domain.interactor.CalendarEventByIdInteractor
import com.prinelix.android.ui.controllers.calendar.domain.interactor.FullyEventsInteractor
import com.prinelix.android.ui.controllers.calendar.domain.interactor.ShortlyEventsInteractor
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import com.prinelix.android.utils.LogUtil
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Gets its interactors lazily from the application graph rather than through its constructor, so
 * only the Context and the sockets controller are passed in.
 */
class CalendarController @Inject constructor(
    @ApplicationContext context: Context,
    val socketsController: ISocketsController
) : CommonController<CalendarSharedFlow, CalendarControllerFlow>(context),
    ICalendarController {

    /**
     * Installed in SingletonComponent, so the interactors it returns come from the singleton graph
     * and are resolved through the Context given to the controller.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CalendarControllerEntryPoint {
        fun shortlyEventsInteractor(): ShortlyEventsInteractor
        fun fullyEventsInteractor(): FullyEventsInteractor
        fun eventByIdInteractor(): CalendarEventByIdInteractor
    }

    /**
     * Created once. Callers reach into its value and mutate it, so holders of stateFlow.value all
     * see the same object.
     */
    val stateFlow: MutableStateFlow<CalendarControllerFlow> =
        MutableStateFlow(CalendarControllerFlow())
    override fun stateFlow() = stateFlow

    private val entryPoint: CalendarControllerEntryPoint by context.lazyService(CalendarControllerEntryPoint::class.java)

    /**
     * Each interactor is resolved on first use, which also triggers the lazy entry point lookup on
     * that first use.
     */
    private val shortlyEventsInteractor: ShortlyEventsInteractor by lazy { entryPoint.shortlyEventsInteractor() }
    private val fullyEventsInteractor: FullyEventsInteractor by lazy { entryPoint.fullyEventsInteractor() }
    private val eventByIdInteractor: CalendarEventByIdInteractor by lazy { entryPoint.eventByIdInteractor() }
    /**
     * Months whose short events were merged by loadShortEventsMonthsRange. It is emptied by
     * clearSelection and reloadData, and reloadData uses it to tell whether its own load
     * succeeded.
     */
    private val loadedMonths = hashSetOf<YearMonth>()

    // Загрузка и подмена событий за диапазон дат
    override suspend fun loadShortEventsDateRange(start: LocalDate, end: LocalDate) {
        val state = stateFlow.value
        // A null result leaves the state untouched, while an empty list still replaces the range
        // and clears it.
        val events = loadShortEvents(start, end)
        events?.let {
            CalendarEventsEntity.replaceEventsInRange(state, start, end, it)
        }
    }

    // Загрузка кратких событий за диапазон дат
    suspend fun loadShortEvents(start: LocalDate, end: LocalDate): List<CalendarEvent>? {
        // Covers both whole days, from midnight of start to 23:59:59 of end.
        return shortlyEventsInteractor.getShortEvents(
            startDate = start.atStartOfDay(),
            endDate = end.atTime(23, 59, 59)
        )
    }

    override fun onNextMonth() {
        stateFlow.value.isRangeSelecting = true
    }

    override fun onPreviousMonth() {
        stateFlow.value.selectedDate = null
    }

    override fun onToday() {
        stateFlow.value.isRangeSelecting = false
    }

    override suspend fun loadFullEventsForWeek(progressEnabled: Boolean, forceRefresh: Boolean) {
        // These are fields on the shared interactor and must be set before getFullyEvents, which
        // reads them during the call.
        fullyEventsInteractor.progressEnabled = progressEnabled
        fullyEventsInteractor.setCallbacks(progressCallback, errorCallback)
        with(stateFlow.value) {
            val startDate = LocalDate.now().atStartOfDay()
            // The window is today plus six days, seven calendar days in total.
            val endDate = LocalDate.now().plusDays(6).atTime(23, 59, 59)
            val updatedList =
                fullyEventsInteractor.getFullyEvents(startDate, endDate)
                    ?.filter {
                        // Live events stay unless their stream has ended, even after they start.
                        // Other kinds stay only if they start later than now.
                        if (it.eventType == CalendarEventKind.LIVE) {
                            it.streamStatus != CalendarStreamStatus.ENDED
                        } else {
                            it.startAt.isAfter(LocalDateTime.now())
                        }
                    }
                    ?.toMutableList() ?: mutableListOf()
            // A null result becomes an empty list, so the week's events are cleared rather than
            // kept.
            eventFlow.value = updatedList
            selectedDates = updatedList
            CalendarEventsEntity.replaceEventsInRange(
                this,
                startDate.toLocalDate(),
                endDate.toLocalDate(),
                updatedList
            )
        }
    }

    // Загрузка полных событий на выбранный день
    override suspend fun loadFullEvents(date: LocalDate) {
        // Does not set progressEnabled, so the value left by the last loadFullEventsForWeek call
        // still applies.
        fullyEventsInteractor.setCallbacks(progressCallback, errorCallback)
        val state = stateFlow.value

        val fullEvents = fullyEventsInteractor.getFullyEvents(
            startDate = date.atStartOfDay(),
            endDate = date.atTime(23, 59, 59)
        )?.toMutableList() ?: mutableListOf()

        // Both errorFlow and events receive the same list instance as the day's full events.
        state.apply {
            selectedDate = date
            errorFlow.value = fullEvents
            events = fullEvents
        }

        CalendarEventsEntity.replaceEventsInRange(
            state,
            date,
            date,
            fullEvents
        )
    }

    // Установка текущего месяца
    override fun setMonth(month: YearMonth) {
        // Skips the update when the month is unchanged, so monthState does not receive a repeated
        // value.
        if (stateFlow.value.currentMonth != month) {
            stateFlow.value.apply {
                monthState.value = month
                currentMonth = month
            }
        }
    }

    /**
     * Resets to the current month and forgets loaded months, so the next range load fetches from
     * scratch.
     */
    override fun clearSelection() {
        loadedMonths.clear()
        stateFlow.value.apply {
            itemsByDate.clear()
            selectedDate = null
            events.clear()
            val month = YearMonth.now()
            monthState.value = month
            currentMonth = month
        }
    }


    override suspend fun loadEventById(
        eventId: String,
        response: ISimpleNetworkErrorResponse
    ): CalendarEvent? {
        // The interactor receives the response object, and its result is returned even when the
        // event is not in the state list.
        val freshEvent = eventByIdInteractor.getEventById(eventId, response)
        with(stateFlow) {
            value.events.run {
                val index = indexOfFirst { item -> item.id == eventId }
                // Replaces the event in a new list only when it is already listed and the fetch
                // returned something. Otherwise the state is left as it was.
                if (index >= 0 && freshEvent != null) {
                    val updatedList = toMutableList()
                    updatedList[index] = freshEvent
                    value.errorFlow.value = updatedList
                    value.events = updatedList
                }
            }
        }
        return freshEvent
    }

    override suspend fun reloadData() {
        // Because the set was cleared first, it is non-empty afterwards only if this reload
        // actually merged events.
        loadedMonths.clear()
        // Asks for the three months around currentMonth. For a current month M, that is M-1
        // through M+1.
        val beforeMin = stateFlow.value.currentMonth.minusMonths(1)
        val afterMax = stateFlow.value.currentMonth.plusMonths(1)
        loadShortEventsMonthsRange(beforeMin, afterMax)
        if (loadedMonths.isNotEmpty()) {
            stateFlow.value.events.clear()
            stateFlow.value.selectedDate?.let { loadFullEvents(it) }
        }
    }

    suspend fun loadShortEventsMonthsRange(fromMonth: YearMonth, targetMonth: YearMonth) {
         // Returns without loading when the range is reversed or reaches past the state's
         // previousMonth or nextMonth.
         if (!fromMonth.isAfter(targetMonth)) {
             val beforeMin = stateFlow.value.previousMonth
             val afterMax = stateFlow.value.nextMonth
             if (fromMonth.isBefore(beforeMin) || targetMonth.isAfter(afterMax)) return
         } else return
        val state = stateFlow.value
        // Fetches in a single request from the first day of fromMonth to the last day of
        // targetMonth.
        val rangeEvents = loadShortEvents(
            start = fromMonth.atDay(1),
            end = targetMonth.atEndOfMonth())
        rangeEvents?.let {
            // Lists every month from fromMonth through targetMonth inclusive. For example, M-1 to
            // M+1 yields three entries.
            val monthsList = mutableListOf<YearMonth>()
            var month = fromMonth
            while (month <= targetMonth) {
                monthsList.add(month)
                month = month.plusMonths(1)
            }
            // Months are recorded only after a non-null response, so a failed fetch leaves
            // loadedMonths unchanged.
            loadedMonths.addAll(monthsList)
            CalendarEventsEntity.replaceEventsInRange(
                state,
                fromMonth.atDay(1),
                targetMonth.atEndOfMonth(),
                it
            )
            LogUtil.logErrorMessage(CalendarEventsEntity, "CalendarLoadedMonths", " $monthsList")
        }
    }

    /**
     * Exposes the sharedFlow held inside the state, not the CalendarControllerFlow itself.
     */
    override val currentState: Any?
        get() = stateFlow.value.sharedFlow

    override fun restoreState(model: CommonViewModel<*>?, savedState: SavedStateHandle) {
        model ?: return
        model.viewModelScope.launch {
            // The collection runs in the view model's scope and stops when that scope is
            // cancelled.
            socketsController.sharedFlow()
                .flatMapConcat {
                    it?.source?.invoke(SubscriptionType.LIVE_STREAM_UPDATE_STATUS)
                        ?: emptyFlow()
                }
                .filterNotNull()
                .collect { response ->
                    val data = response as LiveStreamStatusData
                    with(stateFlow.value) {
                        val status = data.streamStatus
                        val eventId = data.eventId
                        events.apply {
                            // Builds a new list in which only the matching event carries the new
                            // status. The old list is not modified.
                            map { event ->
                                if (event.id == eventId) {
                                    CalendarEvent.withStreamStatus(event, status)
                                } else {
                                    event
                                }
                            }.let { updated ->
                                val updatedList = updated.toMutableList()
                                // Publishing a fresh list instance lets errorFlow observers see a
                                // changed value.
                                errorFlow.value = updatedList
                                this@with.events = updatedList
                            }
                        }
                        // Applies the same status patch to the week list and publishes it through
                        // eventFlow.
                        selectedDates.apply {
                            map { event ->
                                if (event.id == eventId) {
                                    CalendarEvent.withStreamStatus(event, status)
                                } else {
                                    event
                                }
                            }.let { updated ->
                                val updatedList = updated.toMutableList()
                                eventFlow.value = updatedList
                                this@with.selectedDates = updatedList
                            }
                        }
                    }
                }
        }
    }

}
