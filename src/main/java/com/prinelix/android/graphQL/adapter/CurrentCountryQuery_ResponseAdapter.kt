/*
 * Reads and writes the CurrentCountryQuery response. Data holds a required system object, and
 * System holds a required currentCountry object. CurrentCountry reads its __typename and then
 * hands the whole object to the shared CurrentCountry fragment adapter. Each level opens its
 * nested object through obj(), and only currentCountry is buffered, because its adapter rewinds
 * the reader. toJson follows the same path in the same order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.CurrentCountryQuery
import com.prinelix.android.graphQL.fragment.CurrentCountryImpl_ResponseAdapter

object CurrentCountryQuery_ResponseAdapter {

    /**
     * A missing system key throws through missingField, since no level in this query is nullable.
     */
    object Data : Adapter<CurrentCountryQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("system")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentCountryQuery.Data {
            var _system: CurrentCountryQuery.System? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _system = System.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CurrentCountryQuery.Data(
                    system = _system ?: missingField(reader, "system")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentCountryQuery.Data) {
            writer.name("system")
            System.obj(false).toJson(writer, customScalarAdapters, value.system)
        }
    }

    object System : Adapter<CurrentCountryQuery.System> {
        val RESPONSE_NAMES: List<String> = listOf("currentCountry")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentCountryQuery.System {
            var _currentCountry: CurrentCountryQuery.CurrentCountry? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) stores the whole currentCountry object because the rewind in
                    // CurrentCountry.fromJson depends on this buffering.
                    0 -> _currentCountry = CurrentCountry.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CurrentCountryQuery.System(
                    currentCountry = _currentCountry ?: missingField(reader, "currentCountry")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentCountryQuery.System) {
            writer.name("currentCountry")
            CurrentCountry.obj(true).toJson(writer, customScalarAdapters, value.currentCountry)
        }
    }

    /**
     * Combines the typename with the fragment's fields, read in two passes over the same buffered
     * object.
     */
    object CurrentCountry : Adapter<CurrentCountryQuery.CurrentCountry> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentCountryQuery.CurrentCountry {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The second pass starts here. Rewinding lets readCurrentCountry consume every field,
            // including those the loop above passed over, since that loop only knew __typename.
            reader.rewind()
            val _currentCountry = CurrentCountryImpl_ResponseAdapter.CurrentCountry.readCurrentCountry(reader, customScalarAdapters)
            // __typename is validated after the fragment read, so a missing typename throws
            // through missingField only once the fragment has been parsed.
            return CurrentCountryQuery.CurrentCountry(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    currentCountry = _currentCountry
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentCountryQuery.CurrentCountry) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields follow __typename in the same object rather than under a nested
            // name.
            CurrentCountryImpl_ResponseAdapter.CurrentCountry.writeCurrentCountry(writer, customScalarAdapters, value.currentCountry)
        }
    }
}
