/*
 * Models a GraphQL mutation that posts a question to a live calendar event and, on success,
 * re-reads that event in the same round trip. b writes eventId, input and dpr under the names the
 * document declares, and a gives the adapter that builds the Data tree. Failures come through the
 * shared Problem fragment rather than through one type per problem.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CreateLiveEventQuestionMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.CreateLiveEventQuestionMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.CalendarEventPublic
import com.prinelix.android.graphQL.fragment.Problem
import com.prinelix.android.graphQL.type.CalendarEventsQuestionsCreateInput
import com.prinelix.android.graphQL.type.adapter.CalendarEventsQuestionsCreateInput_InputAdapter

data class CreateLiveEventQuestionMutation(
    val eventId: String,
    val input: CalendarEventsQuestionsCreateInput,
    val dpr: Int,
) : Mutation<CreateLiveEventQuestionMutation.Data> {
    // Operation id (hash of the document)
    override fun id(): String = OPERATION_ID

    // Operation document
    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = CreateLiveEventQuestionMutationSelections.mutationsCalendar)
    .build()

    override fun name(): String = OPERATION_NAME

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("eventId")
        // eventId is not part of the create input. The document uses it only in the follow-up
        // eventV3(id:) lookup, so it selects which event the success payload returns.
        StringAdapter.toJson(writer, customScalarAdapters, eventId)
        writer.name("input")
        CalendarEventsQuestionsCreateInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
        writer.name("dpr")
        // In CalendarEventPublic, dpr reaches only the teacher image field, but it is declared
        // Int! and must always be written.
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    // Response adapter
    override fun adapter(): ObjectAdapter<Data> = CreateLiveEventQuestionMutation_ResponseAdapter.Data.obj(false)

    data class Data(val calendar: Calendar) : Mutation.Data

    data class Calendar(val events: Events)

    data class Events(val questions: Questions)

    data class Questions(val create: Create?)

    /**
     * problem comes from the ...Problem spread, which matches any type implementing the Problem
     * interface. Its message is therefore read the same way whatever the failure type is.
     */
    data class Create(
        val __typename: String,
        val onCalendarEventsQuestionsCreateSuccess: OnCalendarEventsQuestionsCreateSuccess?,
        val problem: Problem?,
    )

    /**
     * queryV2 opens a root query inside the mutation result, so the caller gets the updated event
     * without a second request.
     */
    data class OnCalendarEventsQuestionsCreateSuccess(val queryV2: QueryV2)

    data class QueryV2(val calendar: Calendar1)

    /**
     * The name Calendar1 avoids a clash with the top-level Calendar class that models the
     * mutation's own calendar field.
     */
    data class Calendar1(val eventV3: EventV3)

    data class EventV3(
        val __typename: String,
        val calendarEventPublic: CalendarEventPublic,
    )

    companion object {
        private const val OPERATION_ID: String = "c1ef0dc4cffd7a321076e14fde1078ef5c074ac9d791d2baa8f9d160c33a1c6c"

        private const val OPERATION_NAME: String = "CreateLiveEventQuestion"

        /**
         * CoursePreview and CalendarEventLink are defined here because CalendarEventPublic spreads
         * them, and GraphQL needs every fragment the document spreads to be defined in the same
         * document.
         */
        val OPERATION_DOCUMENT: String =
            "mutation CreateLiveEventQuestion(${'$'}eventId: ID!, ${'$'}input: CalendarEventsQuestionsCreateInput!, ${'$'}dpr: Int!) { calendar { events { questions { create(input: ${'$'}input) { __typename ... on CalendarEventsQuestionsCreateSuccess { queryV2 { calendar { eventV3(id: ${'$'}eventId) { __typename ...CalendarEventPublic } } } } ...Problem } } } } }  fragment CoursePreview on CoursePreview { englishName id name }  fragment CalendarEventLink on CalendarEventLink { text url }  fragment CalendarEventPublic on PublicCalendarEvent { id publicEventTitle: title publicEventCourse: course { __typename ...CoursePreview userSubscription { status } } description publicEventEnglishTitle: englishTitle kindV2 startAt link { __typename ...CalendarEventLink } streamId streamStatus streamFree streamRecordWillBeAvailable streamRecordVideo { id lessonV2 { id } } canAskQuestions canUserAskQuestions teacherFullName teacher { id image(width: _64, dpr: ${'$'}dpr) { src } } }  fragment Problem on Problem { message }"
    }
}
