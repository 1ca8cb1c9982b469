/*
 * Reads and writes the CurrentLocale fragment's two string fields inside an object whose braces
 * the caller opens and closes. Through the public readCurrentLocale and writeCurrentLocale,
 * another adapter can place these fields in an object it has already opened, as
 * CurrentCountryImpl_ResponseAdapter does after its own __typename.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object CurrentLocaleImpl_ResponseAdapter {
  public object CurrentLocale : Adapter<com.prinelix.android.graphQL.fragment.CurrentLocale> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "name")

    /**
     * selectName skips keys not listed, such as __typename, so this can run over a rewound object
     * that also holds other fields. Both strings are required: for example {"value":"x"} alone
     * reaches the constructor with name still null, and missingField throws for name.
     */
    public fun readCurrentLocale(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CurrentLocale {
      var value: String? = null
      var name: String? = null
      while (true) {
        // Index 0 fills value and 1 fills name, following the order of RESPONSE_NAMES; reordering
        // that list without changing these branches would swap the two fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.CurrentLocale(
        value = value ?: missingField(reader, "value"),
        name = name ?: missingField(reader, "name")
      )
    }

    /**
     * Writes value and then name with no surrounding braces, so the caller must already have an
     * object open.
     */
    public fun writeCurrentLocale(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.CurrentLocale
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CurrentLocale = readCurrentLocale(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CurrentLocale
    ) = writeCurrentLocale(writer, customScalarAdapters, value)
  }
}
