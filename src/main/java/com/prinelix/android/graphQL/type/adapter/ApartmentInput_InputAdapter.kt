/*
 * Writes the apartment details of an address as three string keys inside the object that the obj
 * wrapper in AddressInput_InputAdapter opens; reading this type back throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Optional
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
    // As in AddressInput_InputAdapter, each key is written only when its value is present.
    value.apartment.let { if (it is Optional.Present) {
      writer.name("apartment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
    }}
    value.building.let { if (it is Optional.Present) {
      writer.name("building")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
    }}
    value.floor.let { if (it is Optional.Present) {
      writer.name("floor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
    }}
  }
}
