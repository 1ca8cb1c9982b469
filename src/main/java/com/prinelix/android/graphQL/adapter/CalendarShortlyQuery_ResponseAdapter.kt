/*
 * Maps the JSON response of CalendarShortlyQuery to its model classes and back, walking calendar,
 * then the eventsV3 array, then each event. The element adapter reads an event twice. The first
 * pass collects only __typename. The second pass, after reader.rewind(), hands the whole object to
 * the CalendarEventShort fragment adapter. Required fields that never appear make missingField
 * throw when the model is built. Writing reverses the path: each adapter names its field and
 * delegates the value to the next adapter down, and the obj() wrappers open and close the nested
 * objects.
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
import com.prinelix.android.graphQL.CalendarShortlyQuery
import com.prinelix.android.graphQL.fragment.CalendarEventShortImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class CalendarShortlyQuery_ResponseAdapter {
    object Data : Adapter<CalendarShortlyQuery.Data> {
        /**
         * The when below handles only index 0 of this list, the calendar field; any other result
         * ends the loop.
         */
        val responseNames = listOf("calendar")

        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarShortlyQuery.Data {
            var calendar: CalendarShortlyQuery.Calendar? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    // Calendar is wrapped unbuffered because nothing inside it rewinds.
                    0 -> calendar = Calendar.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CalendarShortlyQuery.Data(
                calendar = calendar ?: missingField(reader, "calendar")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarShortlyQuery.Data) {
            writer.name("calendar")
            Calendar.obj(false).toJson(writer, customScalarAdapters, value.calendar)
        }
    }

    object Calendar : Adapter<CalendarShortlyQuery.Calendar> {
        val responseNames = listOf("eventsV3")

        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarShortlyQuery.Calendar {
            var eventsV3: List<CalendarShortlyQuery.EventsV3>? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    // Buffering through obj(true) is what allows EventsV3.fromJson to rewind and
                    // read one event twice; an unbuffered wrapper could not return to the start of
                    // the element.
                    0 -> eventsV3 = EventsV3.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CalendarShortlyQuery.Calendar(
                eventsV3 = eventsV3 ?: missingField(reader, "eventsV3")
            )
        }

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarShortlyQuery.Calendar) {
			writer.name("eventsV3")
			// Each event passes through the obj(true) wrapper, so each one is written as a
			// separate object in the array.
			ListAdapter(EventsV3.obj(true)).toJson(writer, customScalarAdapters, value.eventsV3)
		}
    }

    object EventsV3 : Adapter<CalendarShortlyQuery.EventsV3> {
        val responseNames = listOf("__typename")

        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarShortlyQuery.EventsV3 {
            var typename: kotlin.String? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read from the same object, so read it again from the start
            reader.rewind()
            // Reads from the first field of the rewound element, so the fragment sees __typename
            // and all its own fields.
            val calendarEventShort =
                CalendarEventShortImpl_ResponseAdapter.CalendarEventShort.fromJson(reader, customScalarAdapters)
            
            return CalendarShortlyQuery.EventsV3(
                __typename = typename ?: missingField(reader, "__typename"),
                calendarEventShort = calendarEventShort
            )
        }

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarShortlyQuery.EventsV3) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

			// The fragment's fields share the event's object with the __typename written just
			// above.
			CalendarEventShortImpl_ResponseAdapter.CalendarEventShort.toJson(writer, customScalarAdapters,
					value.calendarEventShort)
		}
    }
}
