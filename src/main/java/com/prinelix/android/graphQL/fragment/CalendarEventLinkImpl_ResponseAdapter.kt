/*
 * Reads and writes the CalendarEventLink fragment as JSON. fromJson gathers text and url by name
 * in any order and builds the model once the loop ends. toJson writes them back in a fixed order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public class CalendarEventLinkImpl_ResponseAdapter {
    /**
     * @nodocs
     */
    public object CalendarEventLink : Adapter<com.prinelix.android.graphQL.fragment.CalendarEventLink> {
        public override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): com.prinelix.android.graphQL.fragment.CalendarEventLink {
            // Both values start as null so an absent key can be detected after the loop; a
            // duplicated key keeps its last value.
            var text: String? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField returns Nothing, so a response without text or url throws here instead
            // of constructing the model.
            return com.prinelix.android.graphQL.fragment.CalendarEventLink(
                text = text ?: missingField(reader, "text"),
                url = url ?: missingField(reader, "url"),
            )
        }

        /**
         * Emits only the two pairs, so the caller must already have opened the surrounding object.
         */
        public override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    `value`: com.prinelix.android.graphQL.fragment.CalendarEventLink,
                ) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }

        private val RESPONSE_NAMES: List<String> = listOf<String>("text", "url")
    }
}
