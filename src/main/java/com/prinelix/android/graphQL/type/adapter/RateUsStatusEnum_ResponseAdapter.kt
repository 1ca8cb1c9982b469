/*
 * Converts RateUsStatusEnum to and from GraphQL strings. fromJson takes the first entry whose
 * rawValue matches the input string, defaulting to UNKNOWN__, and toJson writes rawValue, so each
 * known value survives a round trip.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.RateUsStatusEnum

object RateUsStatusEnum_ResponseAdapter : Adapter<RateUsStatusEnum> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RateUsStatusEnum {
        // A JSON null cannot be decoded here; !! throws first.
        val rawValue = reader.nextString()!!
        // Unrecognised raw values map to UNKNOWN__
        return RateUsStatusEnum.entries.firstOrNull { it.rawValue == rawValue }
            ?: RateUsStatusEnum.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateUsStatusEnum) {
        writer.value(value.rawValue)
    }
}
