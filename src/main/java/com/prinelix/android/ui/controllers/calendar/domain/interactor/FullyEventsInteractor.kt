/*
 * Loads the full list of calendar events between two date-times via the calendar repository,
 * mapped with calendarFullyResponseMapper. It runs through CommonInteractor's execute with no
 * error listener and lets the caller switch the loader off.
 */
package com.prinelix.android.ui.controllers.calendar.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.CalendarFullyQuery
import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.repository.ApolloResponseMapper
import com.prinelix.android.repository.CalendarRepository
import java.time.LocalDateTime
import javax.inject.Inject

class FullyEventsInteractor @Inject constructor(
    val repository: CalendarRepository,
) : CommonInteractor<List<CalendarEvent>>(
    repository.context,
) {

    suspend fun getFullyEvents(
        startLocalDate: LocalDateTime,
        endLocalDate: LocalDateTime,
        isShowLoader: Boolean = true
    ) = execute(
        query = {
            repository.sendQuery(
                query = CalendarFullyQuery(
                    start = startLocalDate,
                    end = endLocalDate,
                    maxRetries = repository.maxRetries
                ),
                mapper = ApolloResponseMapper.calendarFullyResponseMapper
            )
        },
        simpleNetworkErrorResponse = null,
        isShowLoader = isShowLoader,
    )
}
