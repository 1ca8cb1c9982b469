/*
 * Converts the Country fragment between Apollo JSON streams and Kotlin objects. The Country
 * adapter reads named fields in any order into nullable locals and hands nested objects to the
 * Locale, FallbackLocale and School adapters. It then reports any field that never arrived before
 * building the result. Each nested adapter reads only __typename, rewinds to the start of the same
 * object and passes it to a second fragment adapter, so both values come from one JSON object.
 * Writing mirrors this, with fields emitted in a fixed order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CountryImpl_ResponseAdapter {
  object Country : Adapter<com.prinelix.android.graphQL.fragment.Country> {
    /**
     * selectName returns a position in this list, and the when branches below depend on those
     * positions. For example, "locale" sits at index 4, so it lands in branch 4. Reordering the
     * list without the branches would store values in the wrong locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("code", "id", "name", "englishName", "locale", "fallbackLocale", "schools", "currency")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Country {
      var code: String? = null
      var id: String? = null
      var name: String? = null
      var englishName: String? = null
      var locale: com.prinelix.android.graphQL.fragment.Country.Locale? = null
      var fallbackLocale: com.prinelix.android.graphQL.fragment.Country.FallbackLocale? = null
      var schools: List<com.prinelix.android.graphQL.fragment.Country.School>? = null
      var currency: String? = null
      // Any selectName result outside 0 to 7 ends the loop, so the branches must cover every index
      // in RESPONSE_NAMES.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

          3 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)

          // The true argument asks obj for a buffered object adapter. The Locale adapter depends
          // on this because it rewinds the reader to read the same object a second time.
          4 -> locale = Locale.obj(true).fromJson(reader, customScalarAdapters)

          5 -> fallbackLocale = FallbackLocale.obj(true).fromJson(reader, customScalarAdapters)

          6 -> schools = School.obj(true).list().fromJson(reader, customScalarAdapters)

          7 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // missingField returns Nothing, which is why the constructor below can take these locals as
      // non-null. The checks run in declaration order, so the first absent field is the one
      // reported. If both code and id are missing, only code is named.
      if (code == null) {
        missingField(reader, "code")
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (englishName == null) {
        missingField(reader, "englishName")
      }
      if (locale == null) {
        missingField(reader, "locale")
      }
      if (fallbackLocale == null) {
        missingField(reader, "fallbackLocale")
      }
      if (schools == null) {
        missingField(reader, "schools")
      }
      if (currency == null) {
        missingField(reader, "currency")
      }
      return com.prinelix.android.graphQL.fragment.Country(
        code = code,
        id = id,
        name = name,
        englishName = englishName,
        locale = locale,
        fallbackLocale = fallbackLocale,
        schools = schools,
        currency = currency
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.Country
    ) {
      // Only name and value pairs are written here, so the caller must already have opened the
      // enclosing object. The order matches RESPONSE_NAMES, although fromJson does not require any
      // particular order.
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("locale")
      Locale.obj(true).toJson(writer, customScalarAdapters, value.locale)
      writer.name("fallbackLocale")
      FallbackLocale.obj(true).toJson(writer, customScalarAdapters, value.fallbackLocale)
      writer.name("schools")
      // ListAdapter writes value.schools as a JSON array. Each element goes through the buffered
      // School adapter, the same one used when reading.
      ListAdapter(School.obj(true)).toJson(writer, customScalarAdapters, value.schools)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Produces a FallbackLocale that pairs its __typename with a Locale fragment parsed from the
   * very same JSON object.
   */
  object FallbackLocale : Adapter<com.prinelix.android.graphQL.fragment.Country.FallbackLocale> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Country.FallbackLocale {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // This fragment read runs before the __typename check. If the fragment parse fails, that
      // error surfaces first, and a missing __typename is reported only after the parse succeeds.
      val locale = LocaleImpl_ResponseAdapter.Locale.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.Country.FallbackLocale(
        __typename = typename,
        locale = locale
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.Country.FallbackLocale
    ) {
      // The fragment's fields are written flat into the current object, not under a key of their
      // own. This matches fromJson, which re-read the same object rather than a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocaleImpl_ResponseAdapter.Locale.toJson(writer, customScalarAdapters, value.locale)
    }
  }

  /**
   * Follows the same read-typename, rewind, re-read pattern as FallbackLocale, but yields the
   * distinct Locale type used for the locale field.
   */
  object Locale : Adapter<com.prinelix.android.graphQL.fragment.Country.Locale> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Country.Locale {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Re-reads the rewound object so the Locale fragment sees every field, including those the
      // typename loop skipped.
      val locale = LocaleImpl_ResponseAdapter.Locale.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.Country.Locale(
        __typename = typename,
        locale = locale
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.Country.Locale
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocaleImpl_ResponseAdapter.Locale.toJson(writer, customScalarAdapters, value.locale)
    }
  }

  /**
   * Each element of the schools list is read by this adapter. It captures __typename and then
   * parses the SchoolWithEducationInGrade fragment from the same object.
   */
  object School : Adapter<com.prinelix.android.graphQL.fragment.Country.School> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Country.School {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Works only because the School adapter is obtained with obj(true), which buffers each list
      // element so that rewind can replay it.
      val schoolWithEducationInGrade = SchoolWithEducationInGradeImpl_ResponseAdapter.SchoolWithEducationInGrade.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.Country.School(
        __typename = typename,
        schoolWithEducationInGrade = schoolWithEducationInGrade
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.Country.School
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same element object, mirroring how
      // fromJson read them.
      SchoolWithEducationInGradeImpl_ResponseAdapter.SchoolWithEducationInGrade.toJson(writer, customScalarAdapters, value.schoolWithEducationInGrade)
    }
  }
}
