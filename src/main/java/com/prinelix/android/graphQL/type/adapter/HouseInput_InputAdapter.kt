/*
 * Serializes HouseInput, whose only field, house, is Optional. Deserialization is refused, because
 * the type is used for requests only.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.HouseInput

object HouseInput_InputAdapter : Adapter<HouseInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HouseInput) {
        with(writer) {
            val it = value.house
            // If house is Absent, nothing is written and the object stays empty. Only a Present
            // value produces the house key, which is handed on through NullableStringAdapter.present().
            if (it is Optional.Present) {
                name("house")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
            }
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HouseInput {
        throw IllegalStateException("Input type used in output position")
    }
}
