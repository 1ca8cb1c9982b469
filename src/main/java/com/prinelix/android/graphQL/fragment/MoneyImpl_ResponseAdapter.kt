/*
 * Reads and writes the Money fragment from response JSON. fromJson gathers currency, value and
 * valueWithSubunits from the current object in any order and builds Money once the loop ends.
 * toJson writes the three fields back in a fixed order, inside an object the caller has already
 * opened.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MoneyImpl_ResponseAdapter {
  object Money: Adapter<com.prinelix.android.graphQL.fragment.Money> {
    /**
     * All three fields are required strings and none is nullable, so each one must appear in the
     * JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Money {
      var _currency: String? = null
      var _value: String? = null
      var _valueWithSubunits: String? = null
      while(true) {
        // The branch numbers are positions in RESPONSE_NAMES. Reordering one without the other
        // would store values in the wrong field.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _valueWithSubunits = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For example, an object with currency and value but no valueWithSubunits reaches
      // missingField for valueWithSubunits, and the whole Money fails to parse.
      return com.prinelix.android.graphQL.fragment.Money(
        currency = _currency ?: missingField(reader, "currency"),
        value = _value ?: missingField(reader, "value"),
        valueWithSubunits = _valueWithSubunits ?: missingField(reader, "valueWithSubunits")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Money
    ) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("valueWithSubunits")
      StringAdapter.toJson(writer, customScalarAdapters, value.valueWithSubunits)
    }

    val RESPONSE_NAMES: List<String> = listOf("currency", "value", "valueWithSubunits")
  }
}
