/*
 * Maps RaffleStatusEnum to and from its raw GraphQL string. An input string not held by any entry
 * decodes to UNKNOWN__ instead of failing, and encoding always writes the entry's rawValue.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.RaffleStatusEnum

object RaffleStatusEnum_ResponseAdapter : Adapter<RaffleStatusEnum> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RaffleStatusEnum {
        // !! throws on a JSON null, so nullable fields need different handling.
        val rawValue = reader.nextString()!!
        // Unrecognised raw values map to UNKNOWN__
        return RaffleStatusEnum.entries.firstOrNull { it.rawValue == rawValue }
            ?: RaffleStatusEnum.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RaffleStatusEnum) {
        writer.value(value.rawValue)
    }
}
