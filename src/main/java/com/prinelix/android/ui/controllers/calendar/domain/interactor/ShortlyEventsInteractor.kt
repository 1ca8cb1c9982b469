/*
 * Loads the short form of calendar events between two date-times, mapped with
 * calendarShortlyResponseMapper, through CommonInteractor's execute. Unlike FullyEventsInteractor,
 * it passes no retry count to the query and has no loader flag; errors go to no listener.
 */
package com.prinelix.android.ui.controllers.calendar.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.CalendarShortlyQuery
import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.repository.ApolloResponseMapper
import com.prinelix.android.repository.CalendarRepository
import java.time.LocalDateTime
import javax.inject.Inject

class ShortlyEventsInteractor @Inject constructor(
    val repository: CalendarRepository,
) : CommonInteractor<List<CalendarEvent>>(
    repository.context,
) {

    suspend fun getShortEvents(
        startLocalDate: LocalDateTime,
        endLocalDate: LocalDateTime,
    ) = execute(
        query = {
            repository.sendQuery(
                query = CalendarShortlyQuery(
                    start = startLocalDate,
                    end = endLocalDate,
                ),
                mapper = ApolloResponseMapper.calendarShortlyResponseMapper
            )
        },
        simpleNetworkErrorResponse = null,
    )
}
