/*
 * Creates a question for a live calendar event over GraphQL. The question and details are packed
 * into a create input, which is wrapped with the question and the repository's retry limit into a
 * mutation and sent through the repository with a response mapper. All of this runs inside the
 * inherited execute block, which also receives the caller's error response.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.CreateLiveEventQuestionMutation
import com.prinelix.android.graphQL.type.CalendarEventsQuestionsCreateInput
import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.repository.ApolloResponseMapper
import com.prinelix.android.repository.CalendarEventQuestionRepository
import javax.inject.Inject

class CreateEventQuestionInteractor @Inject constructor(val repository: CalendarEventQuestionRepository) :
    CommonInteractor<CalendarEvent>(repository.context) {

    suspend fun createQuestion(
        question: String,
        details: String,
        response: ISimpleNetworkErrorResponse
    ) = execute({
            val eventsQuestionsCreateInput =
                CalendarEventsQuestionsCreateInput(question, details)
            // The question string goes into the mutation twice, once on its own and once inside
            // the create input.
            val query =
                CreateLiveEventQuestionMutation(
                    question,
                    eventsQuestionsCreateInput,
                    repository.maxRetries
                )
            val mapper =
                ApolloResponseMapper(10)
            repository.sendMutation(query, mapper)

        }, response = response)
}
