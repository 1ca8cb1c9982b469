/*
 * Converts the Phone fragment between JSON and the Phone data class. fromJson loops over the
 * object's names, storing country, countryCode and number as they appear, and leaves the loop when
 * selectName finds no further listed name. toJson writes the same three names in list order.
 * countryCode passes through AnyAdapter, so its value keeps the JSON type it arrived with.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PhoneImpl_ResponseAdapter {
  object Phone : Adapter<com.prinelix.android.graphQL.fragment.Phone> {
    val RESPONSE_NAMES: List<String> = listOf(
      "country",
      "countryCode",
      "number")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Phone {
      var _country: String? = null
      var _countryCode: Any? = null
      var _number: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _country = StringAdapter.fromJson(reader, customScalarAdapters)
          // Stored as Any, so callers must check the runtime type of countryCode before using it
          // as a number or a string.
          1 -> _countryCode = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _number = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each field is required, and missingField throws when, for example, "number" never appeared
      // in the object.
      return com.prinelix.android.graphQL.fragment.Phone(
        country = _country ?: missingField(reader, "country"),
        countryCode = _countryCode ?: missingField(reader, "countryCode"),
        number = _number ?: missingField(reader, "number")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.Phone) {
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("countryCode")
      AnyAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }
}
