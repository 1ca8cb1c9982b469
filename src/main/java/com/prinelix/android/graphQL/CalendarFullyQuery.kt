/*
 * Fetches every public calendar event between two date-times, with full detail for each event.
 * startDate and endDate are sent as ISO8601DateTime values through localDateTimeAdapter, and dpr
 * sets the teacher image size inside the CalendarEventPublic fragment. The adapter from a() reads
 * the response into Data, whose Calendar holds an ArrayList of EventsV3 entries, one per returned
 * event. All three variables decide equality, hashing and toString.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CalendarFullyQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import adapters.localDateTimeAdapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.CalendarFullyQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.CalendarEventPublic

import java.time.LocalDateTime

class CalendarFullyQuery(val startDate: LocalDateTime, val endDate: LocalDateTime, val dpr: Int) : Query<CalendarFullyQuery.Data> {

    data class Data(val calendar: Calendar) : Query.Data

    data class Calendar(val eventsV3: List<EventsV3>)

    /**
     * Each entry pairs the returned __typename with the parsed CalendarEventPublic fragment, as in
     * CalendarEventByIdQuery.
     */
    data class EventsV3(val __typename: String, val calendarEventPublic: CalendarEventPublic)

    override fun adapter(): ObjectAdapter<Data> = CalendarFullyQuery_ResponseAdapter.Data.obj(false)

    /**
     * Both date-times go through localDateTimeAdapter instead of a built-in adapter, because the
     * document types them as the ISO8601DateTime scalar; dpr stays a plain Int.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("startDate")
        localDateTimeAdapter.toJson(writer, customScalarAdapters, this.startDate)
        writer.name("endDate")
        localDateTimeAdapter.toJson(writer, customScalarAdapters, this.endDate)
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, this.dpr)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun equals(other: Any?): Boolean {
        return if (other is CalendarFullyQuery) {
            startDate == other.startDate &&
                endDate == other.endDate &&
                dpr == other.dpr
        } else false
    }

    /**
     * Each step multiplies the running value by 31 before adding the next field. Because of this,
     * swapping startDate and endDate normally gives a different hash, just as equals treats the
     * swapped pair as a different query.
     */
    override fun hashCode(): Int {
        var result = startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + dpr.hashCode()
        return result
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = CalendarFullyQuerySelections.calendarSelections)
    .build()


    override fun name(): String = OPERATION_NAME

    override fun toString(): String {
        return "CalendarFullyQuery(startDate=" + this.startDate + ", endDate=" + this.endDate + ", dpr=" + this.dpr + ")"
    }

    companion object {
        const val OPERATION_ID: String =
            "f73a0f586a3bc2a444a202845bb968466aa0ce448a08770212c828a317dab177"
        /**
         * Uses the same CalendarEventPublic and CoursePreview fragments as CalendarEventByIdQuery.
         * Here eventsV3 takes startAt and endAt from the two date variables instead of an id.
         */
        val OPERATION_DOCUMENT: String =
            """
            query CalendarFully(${'$'}startDate: ISO8601DateTime!, ${'$'}endDate: ISO8601DateTime!, ${'$'}dpr: Int!) { calendar { eventsV3(startAt: ${'$'}startDate, endAt: ${'$'}endDate) { __typename ...CalendarEventPublic } } }  fragment CoursePreview on CoursePreview { englishName id name }  fragment CalendarEventLink on CalendarEventLink { text url }  fragment CalendarEventPublic on PublicCalendarEvent { id publicEventTitle: title publicEventCourse: course { __typename ...CoursePreview userSubscription { status } } description publicEventEnglishTitle: englishTitle kindV2 startAt link { __typename ...CalendarEventLink } streamId streamStatus streamFree streamRecordWillBeAvailable streamRecordVideo { id lessonV2 { id } } canAskQuestions canUserAskQuestions teacherFullName teacher { id image(width: _64, dpr: ${'$'}dpr) { src } } }
            """.trimIndent()

        val OPERATION_NAME: String = "CalendarFully"
    }
}
