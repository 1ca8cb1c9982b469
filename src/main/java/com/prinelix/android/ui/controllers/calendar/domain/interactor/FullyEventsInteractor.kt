/*
 * Loads the full list of calendar events between two date-times via the calendar repository,
 * mapped with CalendarFullyResponseMapper. It runs through CommonInteractor's execute with no
 * error listener; the caller sets progressEnabled beforehand.
 */
package com.prinelix.android.ui.controllers.calendar.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.CalendarFullyQuery
import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.repository.CalendarFullyResponseMapper
import com.prinelix.android.repository.CalendarRepository
import java.time.LocalDateTime
import javax.inject.Inject

class FullyEventsInteractor @Inject constructor(
    val repository: CalendarRepository,
) : CommonInteractor<List<CalendarEvent>>(
    repository.context,
) {

    suspend fun getFullyEvents(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
    ) = execute(
        transform = {
            repository.sendQuery(
                query = CalendarFullyQuery(
                    startDate = startDate,
                    endDate = endDate,
                    dpr = repository.maxRetries
                ),
                mapper = CalendarFullyResponseMapper
            )
        },
        networkErrorResponse = null,
    )
}
