/*
 * Creates a question for a live calendar event over GraphQL. The event id and message are packed
 * into a create input, which is wrapped with the event id and the repository's retry limit into a
 * mutation and sent through the repository with LiveEventResponseMapper. All of this runs inside the
 * inherited execute block, which also receives the caller's error response.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.CreateLiveEventQuestionMutation
import com.prinelix.android.graphQL.type.CalendarEventsQuestionsCreateInput
import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.repository.LiveEventResponseMapper
import com.prinelix.android.repository.CalendarEventQuestionRepository
import javax.inject.Inject

class CreateEventQuestionInteractor @Inject constructor(val repository: CalendarEventQuestionRepository) :
    CommonInteractor<CalendarEvent>(repository.context) {

    suspend fun createQuestion(
        eventId: String,
        message: String,
        errorResponse: ISimpleNetworkErrorResponse
    ) = execute({
            val eventsQuestionsCreateInput =
                CalendarEventsQuestionsCreateInput(eventId, message)
            // The event id goes into the mutation twice, once on its own and once inside the
            // create input.
            val query =
                CreateLiveEventQuestionMutation(
                    eventId,
                    eventsQuestionsCreateInput,
                    repository.maxRetries
                )
            val mapper =
                LiveEventResponseMapper
            repository.sendMutation(query, mapper)

        }, errorResponse)
}
