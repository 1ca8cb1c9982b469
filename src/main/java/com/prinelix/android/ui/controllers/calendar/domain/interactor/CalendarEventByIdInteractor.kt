/*
 * Fetches one calendar event by id through the calendar repository's GraphQL query. getEventById
 * hands the query to CommonInteractor's execute, forwards the caller's error listener, and maps
 * the response with CalendarEventResponseMapper into a CalendarEvent.
 */
package com.prinelix.android.ui.controllers.calendar.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.CalendarEventByIdQuery
import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.repository.CalendarEventResponseMapper
import com.prinelix.android.repository.CalendarRepository
import javax.inject.Inject

class CalendarEventByIdInteractor @Inject constructor(
    val repository: CalendarRepository,
) : CommonInteractor<CalendarEvent>(
    repository.context,
) {

    suspend fun getEventById(
        id: String,
        responseListener: ISimpleNetworkErrorResponse?,
    ) = execute(
        transform = {
            repository.sendQuery(
                query = CalendarEventByIdQuery(
                    id = id,
                    dpr = repository.maxRetries
                ),
                mapper = CalendarEventResponseMapper
            )
        },
        networkErrorResponse = responseListener,
    )
}
