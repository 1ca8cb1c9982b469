/*
 * Parses and writes the JSON for the CurrentCountry fragment. Its two required members each pair a
 * __typename with another fragment's fields, all in the same JSON object. The outer adapter walks
 * the keys and passes each member object to the Country or CurrentLocale adapter through
 * obj(true), which buffers the member so it can be read twice. Each nested adapter reads
 * __typename, rewinds, and then hands the same keys to the other fragment's reader. Writing
 * follows the same path: __typename first, then the fragment's own fields.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object CurrentCountryImpl_ResponseAdapter {
  public object CurrentCountry : Adapter<com.prinelix.android.graphQL.fragment.CurrentCountry> {
    public val RESPONSE_NAMES: List<String> = listOf("country", "currentLocale")

    /**
     * Expects the reader to be already inside the object, because it never begins or ends one.
     * Keys may arrive in any order, and a repeated key keeps its last value. If either key never
     * appears, missingField throws instead of returning a partly filled value.
     */
    public fun readCurrentCountry(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CurrentCountry {
      var country: com.prinelix.android.graphQL.fragment.CurrentCountry.Country? = null
      var currentLocale: com.prinelix.android.graphQL.fragment.CurrentCountry.CurrentLocale? = null
      while (true) {
        // selectName returns the index of the next key found in RESPONSE_NAMES, skipping keys not
        // in the list, and returns -1 when the object has no more keys, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole member object first; the Country adapter needs that buffer
          // because it rewinds to read the same keys a second time.
          0 -> country = Country.obj(true).fromJson(reader, customScalarAdapters)
          1 -> currentLocale = CurrentLocale.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.CurrentCountry(
        country = country ?: missingField(reader, "country"),
        currentLocale = currentLocale ?: missingField(reader, "currentLocale")
      )
    }

    /**
     * Writes only names and values and leaves the braces to the caller. It always writes country
     * and then currentLocale, and obj(true) wraps each value in its own object.
     */
    public fun writeCurrentCountry(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.CurrentCountry
    ) {
      writer.name("country")
      Country.obj(true).toJson(writer, customScalarAdapters, value.country)
      writer.name("currentLocale")
      CurrentLocale.obj(true).toJson(writer, customScalarAdapters, value.currentLocale)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CurrentCountry = readCurrentCountry(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CurrentCountry
    ) = writeCurrentCountry(writer, customScalarAdapters, value)
  }

  public object Country : Adapter<com.prinelix.android.graphQL.fragment.CurrentCountry.Country> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CurrentCountry.Country {
      var __typename: String? = null
      // First pass: only __typename is matched here, and every other key is skipped until after
      // the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Moves back to the first key of this buffered member object; this works because the caller
      // wrapped the adapter in obj(true).
      reader.rewind()
      val country = CountryImpl_ResponseAdapter.Country.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.CurrentCountry.Country(
        __typename = __typename ?: missingField(reader, "__typename"),
        country = country
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CurrentCountry.Country
    ) {
      // __typename goes first and the country fields follow in the same open object, so fromJson's
      // two passes can read the output back.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CountryImpl_ResponseAdapter.Country.toJson(writer, customScalarAdapters, value.country)
    }
  }

  public object CurrentLocale : Adapter<com.prinelix.android.graphQL.fragment.CurrentCountry.CurrentLocale> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CurrentCountry.CurrentLocale {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without this rewind, readCurrentLocale would find no keys left, and missingField would
      // throw for value.
      reader.rewind()
      val currentLocale = CurrentLocaleImpl_ResponseAdapter.CurrentLocale.readCurrentLocale(reader,
          customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.CurrentCountry.CurrentLocale(
        __typename = __typename ?: missingField(reader, "__typename"),
        currentLocale = currentLocale
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CurrentCountry.CurrentLocale
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CurrentLocaleImpl_ResponseAdapter.CurrentLocale.writeCurrentLocale(writer,
          customScalarAdapters, value.currentLocale)
    }
  }
}
