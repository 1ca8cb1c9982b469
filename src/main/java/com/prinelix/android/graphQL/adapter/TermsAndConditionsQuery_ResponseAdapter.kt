/*
 * Turns the JSON response of the terms-and-conditions query into nested TermsAndConditionsQuery
 * values, and turns those values back into JSON. Reading starts at Data, which hands the "system"
 * object to System. System hands "currentCountry" to CurrentCountry, and CurrentCountry hands
 * "country" to Country, where the termsAndConditions string is finally read. Each outer level must
 * find its single key or fail, and only the innermost string may be absent. Writing walks the same
 * chain in the same order.
 */
package com.prinelix.android.graphQL.adapter

import adapters.htmlStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.TermsAndConditionsQuery

class TermsAndConditionsQuery_ResponseAdapter {

  object Data : Adapter<TermsAndConditionsQuery.Data> {
    /**
     * These are the names selectName matches against, and index 0 is the only field this level
     * reads.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "system"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TermsAndConditionsQuery.Data {
      var _system: TermsAndConditionsQuery.System? = null
      // The loop keeps reading while the next selected name is index 0, so a repeated "system" key
      // overwrites the earlier value and any other result ends the loop.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _system = System.obj(false).fromJson(reader, customScalarAdapters)
      }

      // A null here means the key never appeared, and since missingField returns Nothing it throws
      // rather than building Data with no system.
      return TermsAndConditionsQuery.Data(
        system = _system ?: missingField(reader, "system")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TermsAndConditionsQuery.Data
    ) {
      // Only the name/value pair is written, so opening and closing the surrounding object is left
      // to whoever calls this.
      writer.name("system")
      System.obj(false).toJson(writer, customScalarAdapters, value.system)
    }
  }

  object System : Adapter<TermsAndConditionsQuery.System> {
    val RESPONSE_NAMES: List<String> = listOf(
      "currentCountry"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TermsAndConditionsQuery.System {
      var _currentCountry: TermsAndConditionsQuery.CurrentCountry? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _currentCountry = CurrentCountry.obj(false).fromJson(reader, customScalarAdapters)
      }

      return TermsAndConditionsQuery.System(
        currentCountry = _currentCountry ?: missingField(reader, "currentCountry")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TermsAndConditionsQuery.System
    ) {
      writer.name("currentCountry")
      CurrentCountry.obj(false).toJson(writer, customScalarAdapters, value.currentCountry)
    }
  }

  object CurrentCountry : Adapter<TermsAndConditionsQuery.CurrentCountry> {
    val RESPONSE_NAMES: List<String> = listOf(
      "country"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TermsAndConditionsQuery.CurrentCountry {
      var _country: TermsAndConditionsQuery.Country? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _country = Country.obj(false).fromJson(reader, customScalarAdapters)
      }

      return TermsAndConditionsQuery.CurrentCountry(
        country = _country ?: missingField(reader, "country")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TermsAndConditionsQuery.CurrentCountry
    ) {
      writer.name("country")
      Country.obj(false).toJson(writer, customScalarAdapters, value.country)
    }
  }

  object Country : Adapter<TermsAndConditionsQuery.Country> {
    val RESPONSE_NAMES: List<String> = listOf(
      "termsAndConditions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TermsAndConditionsQuery.Country {
      var _termsAndConditions: String? = null
      // This is the same loop as the other levels, written with a label: index 0 reads the value
      // and every other result exits.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as a Kotlin null instead of handing it to
          // htmlStringAdapter.
          0 -> _termsAndConditions = htmlStringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // There is no missingField check here, so an absent key and an explicit null both give
      // termsAndConditions = null.
      return TermsAndConditionsQuery.Country(
        termsAndConditions = _termsAndConditions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TermsAndConditionsQuery.Country
    ) {
      writer.name("termsAndConditions")
      // A null value is still written under its name, so the key always appears in the output.
      htmlStringAdapter.nullable().toJson(writer, customScalarAdapters, value.termsAndConditions)
    }
  }
}
