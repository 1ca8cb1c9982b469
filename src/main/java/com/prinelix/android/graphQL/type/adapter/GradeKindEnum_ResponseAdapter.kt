/*
 * Converts GradeKindEnum to and from its raw string: it writes rawValue out and matches it back on
 * read.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.GradeKindEnum

object GradeKindEnum_ResponseAdapter : Adapter<GradeKindEnum> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GradeKindEnum) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GradeKindEnum {
        val rawValue = reader.nextString()!!
        // An unmatched string maps to UNKNOWN__, while a JSON null throws at the !! above instead.
        return GradeKindEnum.entries.find { it.rawValue == rawValue } ?: GradeKindEnum.UNKNOWN__
    }
}
