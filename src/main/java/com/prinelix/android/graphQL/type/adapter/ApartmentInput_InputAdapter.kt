/*
 * Writes the apartment details of an address as three string keys inside the object that the obj
 * wrapper in AddressInput_InputAdapter opens; reading this type back throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.ApartmentInput

object ApartmentInput_InputAdapter : Adapter<ApartmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApartmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ApartmentInput,
  ) {
    // Unlike in AddressInput_InputAdapter, no Optional check guards these keys: apartment,
    // building and floor are written on every call, in this order, each through the
    // present-wrapped nullable string adapter.
    writer.name("apartment")
    NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.apartment)
    writer.name("building")
    NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.building)
    writer.name("floor")
    NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.floor)
  }
}
