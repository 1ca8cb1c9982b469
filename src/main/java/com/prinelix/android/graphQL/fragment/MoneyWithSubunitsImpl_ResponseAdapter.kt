/*
 * Converts the MoneyWithSubunits fragment to and from JSON in the same way as the Money adapter,
 * but with only currency and valueWithSubunits. fromJson loops over the object's names and stores
 * each matched string. toJson writes both fields back, currency first, into an object the caller
 * has already begun.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MoneyWithSubunitsImpl_ResponseAdapter {
  object MoneyWithSubunits: Adapter<com.prinelix.android.graphQL.fragment.MoneyWithSubunits> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.MoneyWithSubunits {
      var _currency: String? = null
      var _valueWithSubunits: String? = null
      while(true) {
        // Index 0 is currency and index 1 is valueWithSubunits, matching RESPONSE_NAMES. A
        // repeated name overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _valueWithSubunits = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A JSON object that carries only currency fails here on valueWithSubunits, because neither
      // field has a default.
      return com.prinelix.android.graphQL.fragment.MoneyWithSubunits(
        currency = _currency ?: missingField(reader, "currency"),
        valueWithSubunits = _valueWithSubunits ?: missingField(reader, "valueWithSubunits")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.MoneyWithSubunits
    ) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("valueWithSubunits")
      StringAdapter.toJson(writer, customScalarAdapters, value.valueWithSubunits)
    }

    val RESPONSE_NAMES: List<String> = listOf("currency", "valueWithSubunits")
  }
}
