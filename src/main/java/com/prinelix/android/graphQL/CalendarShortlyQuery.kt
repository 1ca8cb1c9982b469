/*
 * Fetches a compact list of public calendar events in a date-time range, using the
 * CalendarEventShort fragment. That fragment keeps only id, kindV2, startAt, title and a course
 * preview. There is no dpr variable, because the fragment selects no image. b() writes the two
 * ISO8601DateTime variables through localDateTimeAdapter, and the adapter from a() reads
 * calendar.eventsV3 into a list of EventsV3 entries.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CalendarShortlyQuerySelections
import com.apollographql.apollo.api.CompiledField
import adapters.localDateTimeAdapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.CalendarShortlyQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.CalendarEventShort

import java.time.LocalDateTime

class CalendarShortlyQuery(val startDate: LocalDateTime, val endDate: LocalDateTime) : Query<CalendarShortlyQuery.Data> {

    data class Data(val calendar: Calendar) : Query.Data

    data class Calendar(val eventsV3: List<EventsV3>)

    /**
     * Pairs the returned __typename with the parsed CalendarEventShort fragment.
     */
    data class EventsV3(val __typename: String, val calendarEventShort: CalendarEventShort)

    override fun adapter(): ObjectAdapter<Data> = CalendarShortlyQuery_ResponseAdapter.Data.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("startDate")
        localDateTimeAdapter.toJson(writer, customScalarAdapters, this.startDate)
        writer.name("endDate")
        localDateTimeAdapter.toJson(writer, customScalarAdapters, this.endDate)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Two queries are equal only when both bounds match. This agrees with hashCode, which gives 31
     * * startDate.hashCode() + endDate.hashCode().
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CalendarShortlyQuery) {
            startDate == other.startDate &&
                endDate == other.endDate
        } else false
    }

    override fun hashCode(): Int {
        var result = startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        return result
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = CalendarShortlyQuerySelections.calendarSelections)
    .build()


    override fun name(): String = OPERATION_NAME

    override fun toString(): String {
        return "CalendarShortlyQuery(startDate=" + this.startDate + ", endDate=" + this.endDate + ")"
    }

    companion object {
        const val OPERATION_ID: String =
            "d2921068ef5a556499e6d7bfe1ec30dd6566d029504719ab1d27f2c36f6f73a7"
        /**
         * The fragment wraps its fields in an inline spread on PublicCalendarEvent, and it
         * requests __typename both there and at the eventsV3 level.
         */
        val OPERATION_DOCUMENT: String =
            """
            query CalendarShortly(${'$'}startDate: ISO8601DateTime!, ${'$'}endDate: ISO8601DateTime!) { calendar { eventsV3(startAt: ${'$'}startDate, endAt: ${'$'}endDate) { __typename ...CalendarEventShort } } }  fragment CoursePreview on CoursePreview { englishName id name }  fragment CalendarEventShort on PublicCalendarEvent { __typename ... on PublicCalendarEvent { id kindV2 startAt publicEventTitle: title publicEventCourse: course { __typename ...CoursePreview } } }
            """.trimIndent()

        val OPERATION_NAME: String = "CalendarShortly"
    }
}
