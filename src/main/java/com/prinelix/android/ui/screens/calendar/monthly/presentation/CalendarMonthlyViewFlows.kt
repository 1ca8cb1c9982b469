/*
 * Builds the monthly calendar's view state from flows. Per-day events are combined with the
 * selected filter kinds into a date-to-CalendarDayItem map, and the visible month becomes a short
 * text label. The filter set is exposed as an immutable list. While no kind is selected, the
 * events map is empty.
 */
package com.prinelix.android.ui.screens.calendar.monthly.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.controllers.calendar.presentation.CalendarFlowProvider
import com.prinelix.android.ui.screens.calendar.monthly.domain.dto.CalendarDayEvent
import com.prinelix.android.ui.screens.calendar.monthly.domain.dto.CalendarDayItem
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class CalendarMonthlyViewFlows(
    eventsByDay: Flow<Map<LocalDate, List<CalendarEvent>>>,
    visibleMonth: StateFlow<YearMonth>,
    private val eventsController: CalendarFlowProvider,
    private val filtersController: CalendarFlowProvider,
    resourceUtils: ResourceUtils,
    savedStateHandle: SavedStateHandle,
) : CommonViewModelFlows<CalendarMonthlyViewState, EmptyArgs>(savedStateHandle) {

    /**
     * Kinds the user has enabled. It starts empty, which hides every event until a kind is added.
     */
    internal val selectedFilters = MutableStateFlow<Set<CalendarEventKind>>(emptySet())

    /**
     * Uses the MMM yyyy pattern: an abbreviated month name and a four-digit year. No locale is
     * passed, so the JVM default applies, and a new formatter is built on each emission.
     */
    val monthsFlow = visibleMonth.map {
        DateTimeFormatter.ofPattern("MMM yyyy").format(it)
    }

    /**
     * The list follows the set's iteration order.
     */
    private val filtersFlow = selectedFilters.map { it.toImmutableList() }

    // Фильтруем события, если выбраны фильтры
    private val combinedFlow = combine(eventsByDay, selectedFilters) { events, filters ->
        if (filters.isEmpty()) {
            // No filters yields no day entries at all, not every day unfiltered.
            return@combine persistentMapOf<LocalDate, CalendarDayItem>()
        }

        // A linked map keeps dates in the order the source map yields them.
        val filtered = linkedMapOf<LocalDate, CalendarDayItem>()
        events.forEach { (date, eventlist) ->
            // Группируем события по типу
            val eventsByKind = eventlist.filter { it.eventType in filters }
                .groupBy { it.eventType }

            // Every source date gets an item, even when no event passes the filter; that item's
            // eventsByKind is then empty.
            val calendarDayItem = CalendarDayItem().apply {
                eventsByKind.forEach { (kind, calendarEvents) ->
                    if (calendarEvents.isNotEmpty()) {
                        this.eventsByKind[kind] = CalendarDayEvent(
                            // Если несколько событий одного вида - пишем соответствующий заголовок.
                            title = if (calendarEvents.size > 1) when (kind) {
                                // Example: three TEST events on one day give the test filter title
                                // with count "3", while one TEST event shows its own title and a
                                // blank count.
                                CalendarEventKind.TEST -> resourceUtils.getStringById(R.string.title_filter_test)
                                CalendarEventKind.LIVE -> resourceUtils.getStringById(R.string.common_calendar_several_events)
                                CalendarEventKind.UNKNOWN__ -> resourceUtils.getStringById(R.string.title_calendar_several_unknown_events)
                            }
                            // Если одно событие - пишем название мероприятия или курса, если нет названия.
                            else calendarEvents.first().run {
                                // The fallback order is the event title, then the course name,
                                // then an empty string.
                                title ?: course?.name ?: ""
                            },
                            // Если несколько событий одного вида - пишем их общее кол-во.
                            count = if (calendarEvents.size > 1) "${calendarEvents.size}" else ""
                        )
                    }
                }
            }

            filtered[date] = calendarDayItem
        }
        // Hands consumers a read-only snapshot of the built map.
        filtered.toImmutableMap()
    }

    /**
     * The key comes from simpleNameOf applied to EmptyArgs, matching the class's args type
     * parameter.
     */
    override val argsKey = simpleNameOf(EmptyArgs::class)

    /**
     * Both controllers are passed through unchanged next to the three derived flows: the first
     * bounds the selectable range at its start, the second at its end.
     */
    override val viewState = CalendarMonthlyViewState(
        filtersFlow = filtersFlow,
        combinedFlow = combinedFlow,
        monthsFlow = monthsFlow,
        selectionState = eventsController,
        displayState = filtersController,
    )
}
