/*
 * Writes a PhoneInput as the fields of a GraphQL input object. The adapter only sends data and
 * cannot read it back.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.PhoneInput

object PhoneInput_InputAdapter : Adapter<PhoneInput> {
  /**
   * This always throws, because an input object is only ever written to a request and never parsed
   * from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PhoneInput,
  ) {
    // Only name/value pairs are written, so the caller must begin the enclosing JSON object first
    // and end it afterwards. The field order is countryCode, then number.
    writer.name("countryCode")
    AnyAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    writer.name("number")
    StringAdapter.toJson(writer, customScalarAdapters, value.number)
  }
}
