/*
 * Converts the StreamManifestInterface fragment to and from JSON; fromJson and toJson forward to
 * read and write functions that other adapters can call on a reader already inside the object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object StreamManifestInterfaceImpl_ResponseAdapter {
    object StreamManifestInterface : Adapter<com.prinelix.android.graphQL.fragment.StreamManifestInterface> {
        val RESPONSE_NAMES: List<String> = listOf("dash", "dashHevc")

        /**
         * Both fields are optional: a key that is absent or holds JSON null leaves its value null,
         * so this reader never calls missingField; {"dash":"x"} gives dash "x" and dashHevc null.
         */
        fun readStreamManifestInterface(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StreamManifestInterface {
            var dash: String? = null
            var dashHevc: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> dash = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> dashHevc = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break@loop
                }
            }

            return com.prinelix.android.graphQL.fragment.StreamManifestInterface(
                dash = dash,
                dashHevc = dashHevc
            )
        }

        /**
         * Writes both keys even when null, as JSON null through NullableStringAdapter, in the same
         * order the reader lists them.
         */
        fun writeStreamManifestInterface(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StreamManifestInterface) {
            writer.name("dash")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.dash)

            writer.name("dashHevc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.dashHevc)
        }

        override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StreamManifestInterface {
            return readStreamManifestInterface(reader, customScalarAdapters)
        }

        override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StreamManifestInterface) {
            writeStreamManifestInterface(writer, customScalarAdapters, value)
        }
    }
}
