/*
 * Builds the Apollo selection tree for a mutation that posts a question to a live calendar event.
 * The mutation path is calendar, events, questions, create. On success the same response reads the
 * event again through queryV2, calendar and eventV3, so the caller receives the updated public
 * event without a second request. A failure is read through the Problem branch. Two lists select a
 * field named calendar, one from the query scope and one from the mutation scope, and they are
 * kept apart by their names.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.CalendarEventPublicSelections
import com.prinelix.android.graphQL.fragment.selections.ProblemSelections
import com.prinelix.android.graphQL.type.CalendarEventsMScope
import com.prinelix.android.graphQL.type.CalendarEventsQuestionsCreatePayload
import com.prinelix.android.graphQL.type.CalendarEventsQuestionsMScope
import com.prinelix.android.graphQL.type.CalendarMScope
import com.prinelix.android.graphQL.type.CalendarQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.PublicCalendarEvent
import com.prinelix.android.graphQL.type.ResponseQueryV2

object CreateLiveEventQuestionMutationSelections {

    /**
     * Selections inside eventV3: __typename, plus the CalendarEventPublicSelections fields applied
     * when the runtime type is PublicCalendarEvent.
     */
    val __eventV3 = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PublicCalendarEvent",
            possibleTypes = listOf("PublicCalendarEvent")
        ).selections(CalendarEventPublicSelections.eventFields).build()
    )

    /**
     * eventV3 is a non-null field that takes arguments, so a success response must include the
     * event.
     */
    val eventV3 = listOf(
        CompiledField.Builder(
            name = "eventV3",
            type = PublicCalendarEvent.type.notNull()
        ).arguments(
            run {
                CompiledArgument.Builder(CalendarQScope.eventV3Argument)
                // argument list is supplied by the shared helper
                listOf(CompiledArgument.Builder(CalendarQScope.eventV3Argument).value(CompiledVariable("eventId")).build())
            }
        ).selections(__eventV3).build()
    )

    /**
     * The calendar field of the query scope (CalendarQScope), used only inside queryV2. It is
     * distinct from mutationsCalendar below.
     */
    val queryCalendar = listOf(
        CompiledField.Builder(
            name = "calendar",
            type = CalendarQScope.type.notNull()
        ).selections(eventV3).build()
    )

    /**
     * queryV2 exposes a query root inside the mutation result and is non-null, so every success
     * response must carry it.
     */
    val queryV2 = listOf(
        CompiledField.Builder(
            name = "queryV2",
            type = ResponseQueryV2.type.notNull()
        ).selections(queryCalendar).build()
    )

    /**
     * Payload branches chosen by __typename. "CalendarEventsQuestionsCreateSuccess" reads queryV2
     * and the event. A "Problem" response reads only the ProblemSelections.messageFields fields.
     */
    val __create = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CalendarEventsQuestionsCreateSuccess",
            possibleTypes = listOf("CalendarEventsQuestionsCreateSuccess")
        ).selections(queryV2).build(),
        CompiledFragment.Builder(
            typeCondition = "Problem",
            possibleTypes = listOf("Problem")
        ).selections(ProblemSelections.messageFields).build()
    )

    /**
     * The create payload is nullable and is the only nullable link on the mutation path, so a null
     * result leaves both branches unread.
     */
    val create = listOf(
        CompiledField.Builder(
            name = "create",
            type = CalendarEventsQuestionsCreatePayload.type
        ).arguments(
            run {
                CompiledArgument.Builder(CalendarEventsQuestionsMScope.input)
                // argument list is supplied by the shared helper
                listOf(CompiledArgument.Builder(CalendarEventsQuestionsMScope.input).value(CompiledVariable("input")).build())
            }
        ).selections(__create).build()
    )

    val questions = listOf(
        CompiledField.Builder(
            name = "questions",
            type = CalendarEventsQuestionsMScope.type.notNull()
        ).selections(create).build()
    )

    val events = listOf(
        CompiledField.Builder(
            name = "events",
            type = CalendarEventsMScope.type.notNull()
        ).selections(questions).build()
    )
    /**
     * Root selection, read as calendar.events.questions.create, using the mutation-scope calendar
     * type.
     */
    val mutationsCalendar = listOf(
        CompiledField.Builder(
            name = "calendar",
            type = CalendarMScope.type.notNull()
        ).selections(events).build()
    )
}
