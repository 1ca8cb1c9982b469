/*
 * Loads the short form of calendar events between two date-times, mapped with
 * CalendarShortlyResponseMapper, through CommonInteractor's execute. Unlike FullyEventsInteractor,
 * it passes no image dpr to the query; errors go to no listener.
 */
package com.prinelix.android.ui.controllers.calendar.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.CalendarShortlyQuery
import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.repository.CalendarShortlyResponseMapper
import com.prinelix.android.repository.CalendarRepository
import java.time.LocalDateTime
import javax.inject.Inject

class ShortlyEventsInteractor @Inject constructor(
    val repository: CalendarRepository,
) : CommonInteractor<List<CalendarEvent>>(
    repository.context,
) {

    suspend fun getShortEvents(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
    ) = execute(
        transform = {
            repository.sendQuery(
                query = CalendarShortlyQuery(
                    startDate = startDate,
                    endDate = endDate,
                ),
                mapper = CalendarShortlyResponseMapper
            )
        },
        networkErrorResponse = null,
    )
}
