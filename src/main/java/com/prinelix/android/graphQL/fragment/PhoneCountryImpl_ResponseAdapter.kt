/*
 * Reads and writes the PhoneCountry fragment as JSON with Apollo Kotlin adapters. fromJson
 * collects the four fields in whatever order they appear, then builds the object, throwing through
 * missingField if any field is absent. toJson writes the fields back in list order. The phone code
 * goes through AnyAdapter, so it keeps whatever JSON value type the server sends.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PhoneCountryImpl_ResponseAdapter {
  object PhoneCountry : Adapter<com.prinelix.android.graphQL.fragment.PhoneCountry> {
    /**
     * The indices in this list are the values selectName returns, and they must match the when
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "nativeName",
      "englishName",
      "code",
      "phoneCode")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PhoneCountry {
      var _nativeName: String? = null
      var _englishName: String? = null
      var _code: String? = null
      var _phoneCode: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nativeName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter turns the value into a plain Kotlin value, such as a number, string, map or
          // list, rather than a typed scalar.
          3 -> _phoneCode = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, so a response without "code" throws from missingField
      // instead of building a partial object.
      return com.prinelix.android.graphQL.fragment.PhoneCountry(
        nativeName = _nativeName ?: missingField(reader, "nativeName"),
        englishName = _englishName ?: missingField(reader, "englishName"),
        code = _code ?: missingField(reader, "code"),
        phoneCode = _phoneCode ?: missingField(reader, "phoneCode")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.PhoneCountry) {
      writer.name("nativeName")
      StringAdapter.toJson(writer, customScalarAdapters, value.nativeName)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("phoneCode")
      AnyAdapter.toJson(writer, customScalarAdapters, value.phoneCode)
    }
  }
}
