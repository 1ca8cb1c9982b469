/*
 * Converts the JSON response of CalendarFullyQuery into its model objects and back, with one
 * adapter for each level of nested JSON object. Data reads the calendar object, and Calendar reads
 * the eventsV3 array. EventsV3 reads each array element twice: first for __typename, then, after a
 * rewind, for the CalendarEventPublic fragment fields. Each fromJson loops over the fields until
 * selectName returns something other than its single known index, then builds the model and throws
 * via missingField if a required field never appeared. The obj() wrappers around nested adapters
 * consume the object braces, so these adapters handle only field contents.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.CalendarFullyQuery
import com.prinelix.android.graphQL.fragment.CalendarEventPublicImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class CalendarFullyQuery_ResponseAdapter {
    object Data : Adapter<CalendarFullyQuery.Data> {
        /**
         * selectName returns positions in this list, so index 0 means the calendar field.
         */
        val responseNames = listOf("calendar")

        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarFullyQuery.Data {
            var calendar: CalendarFullyQuery.Calendar? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    // obj(false) wraps Calendar so the wrapper consumes the surrounding object
                    // braces without buffering, since Calendar never rewinds.
                    0 -> calendar = Calendar.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CalendarFullyQuery.Data(
                calendar = calendar ?: missingField(reader, "calendar")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarFullyQuery.Data) {
            writer.name("calendar")
            Calendar.obj(false).toJson(writer, customScalarAdapters, value.calendar)
        }
    }

    object Calendar : Adapter<CalendarFullyQuery.Calendar> {
        val responseNames = listOf("eventsV3")

        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarFullyQuery.Calendar {
            var eventsV3: List<CalendarFullyQuery.EventsV3>? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    // obj(true) buffers each element, which lets the reader.rewind() call inside
                    // EventsV3.fromJson read that same element a second time.
                    0 -> eventsV3 = EventsV3.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CalendarFullyQuery.Calendar(
                eventsV3 = eventsV3 ?: missingField(reader, "eventsV3")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarFullyQuery.Calendar) {
            writer.name("eventsV3")
            // Each list element is written through the same wrapper, so every event becomes its
            // own JSON object.
            ListAdapter(EventsV3.obj(true)).toJson(writer, customScalarAdapters, value.eventsV3)
        }
    }

    object EventsV3 : Adapter<CalendarFullyQuery.EventsV3> {
        val responseNames = listOf("__typename")

        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarFullyQuery.EventsV3 {
            var typename: kotlin.String? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read from the same object, so read it again from the start
            reader.rewind()
            // Reads every fragment field from the start of the element; a missing __typename is
            // reported only after this, through missingField below.
            val calendarEventPublic =
                CalendarEventPublicImpl_ResponseAdapter.CalendarEventPublic.fromJson(reader, customScalarAdapters)
            
            return CalendarFullyQuery.EventsV3(
                __typename = typename ?: missingField(reader, "__typename"),
                calendarEventPublic = calendarEventPublic
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarFullyQuery.EventsV3) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Writes the fragment's fields into the same object after __typename, without opening
            // an object of their own.
            CalendarEventPublicImpl_ResponseAdapter.CalendarEventPublic.toJson(writer, customScalarAdapters,
                    value.calendarEventPublic)
        }
    }
}
