/*
 * Converts the building-type enum to and from its raw JSON string; AddressInput_InputAdapter uses
 * it for buildingType.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.AddressBuilding

object AddressBuilding_ResponseAdapter : Adapter<AddressBuilding> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressBuilding {
    // The !! turns a null string into a NullPointerException, while a string that matches no entry
    // becomes UNKNOWN__, so that original string is lost on a later toJson.
    val rawValue = reader.nextString()!!
    return AddressBuilding.entries.find { it.rawValue == rawValue } ?: AddressBuilding.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddressBuilding,
  ) {
    writer.value(value.rawValue)
  }
}
