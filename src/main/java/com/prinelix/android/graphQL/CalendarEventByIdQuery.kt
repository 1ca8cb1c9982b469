/*
 * Fetches one public calendar event by id, and passes dpr to the teacher image inside the query
 * text. b() writes both variables, the server answers with calendar.eventV3, and the adapter from
 * a() reads that into Data, Calendar and EventV3. EventV3 keeps the __typename next to the
 * CalendarEventPublic fragment. equals, hashCode and toString all rest on id and dpr, so two
 * queries with the same pair behave as the same key.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CalendarEventByIdQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.CalendarEventByIdQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.CalendarEventPublic

class CalendarEventByIdQuery(val id: String, val dpr: Int) : Query<CalendarEventByIdQuery.Data> {

    data class Data(val calendar: Calendar) : Query.Data

    data class Calendar(val eventV3: EventV3)

    data class EventV3(val __typename: String, val calendarEventPublic: CalendarEventPublic)

    override fun adapter(): ObjectAdapter<Data> = CalendarEventByIdQuery_ResponseAdapter.Data.obj(false)

    /**
     * Variables are written in the order the document declares them. For each one, the name string
     * goes to writer.m and the value then goes through an adapter's toJson.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, this.id)
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, this.dpr)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun equals(other: Any?): Boolean {
        return if (other is CalendarEventByIdQuery) {
             id == other.id &&
                dpr == other.dpr
        } else false
    }

    /**
     * Example: with dpr = 2 the result is 31 * id.hashCode() + 2, because an Int hashes to its own
     * value.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + dpr.hashCode()
        return result
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = CalendarEventByIdQuerySelections.calendarSelections)
    .build()


    override fun name(): String = OPERATION_NAME

    override fun toString(): String {
        return "CalendarEventByIdQuery(id=" + this.id + ", dpr=" + this.dpr + ")"
    }

    companion object {
        const val OPERATION_ID: String =
            "d6034543ca453937352db8fd3aef34bd33bd8c68630cfb7343c71af75963256e"
        /**
         * ${'$'} puts a literal dollar sign into the raw string. trimIndent strips the shared
         * indentation and the blank first and last lines, so the text sent is the single query
         * followed by its fragments.
         */
        val OPERATION_DOCUMENT: String =
            """
            query CalendarEventById(${'$'}id: ID!, ${'$'}dpr: Int!) { calendar { eventV3(id: ${'$'}id) { __typename ...CalendarEventPublic } } }  fragment CoursePreview on CoursePreview { englishName id name }  fragment CalendarEventLink on CalendarEventLink { text url }  fragment CalendarEventPublic on PublicCalendarEvent { id publicEventTitle: title publicEventCourse: course { __typename ...CoursePreview userSubscription { status } } description publicEventEnglishTitle: englishTitle kindV2 startAt link { __typename ...CalendarEventLink } streamId streamStatus streamFree streamRecordWillBeAvailable streamRecordVideo { id lessonV2 { id } } canAskQuestions canUserAskQuestions teacherFullName teacher { id image(width: _64, dpr: ${'$'}dpr) { src } } }
            """.trimIndent()

        val OPERATION_NAME: String = "CalendarEventById"
    }
}
