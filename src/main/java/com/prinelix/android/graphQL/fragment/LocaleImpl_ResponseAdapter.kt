/*
 * Converts the Locale fragment to and from JSON. fromJson gathers the value and name strings in
 * whatever order they arrive and rejects an object that lacks either one. toJson writes both back
 * in a fixed order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LocaleImpl_ResponseAdapter {
    object Locale : Adapter<com.prinelix.android.graphQL.fragment.Locale> {
        /**
         * Index 0 maps to value and index 1 to name; any other key is skipped.
         */
        val responseNames = listOf("value", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Locale {
            var value: String? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Both strings are required. For {"name":"English"}, the loop ends with
                        // value still null and missingField throws for value.
                        if (value == null) {
                            missingField(reader, "value")
                        }
                        if (name == null) {
                            missingField(reader, "name")
                        }
                        return com.prinelix.android.graphQL.fragment.Locale(
                            value = value,
                            name = name
                        )
                    }
                }
            }
        }

        /**
         * The parameter named value holds the whole Locale, so value.value is its value field and
         * value.name is its name.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.Locale) {
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}
