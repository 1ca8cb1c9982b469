/*
 * Converts the PrivacyStatementQuery response to and from Kotlin through the nested objects
 * system, currentCountry and country, down to a single privacyStatement string. Each adapter reads
 * its one key with a selectName loop and builds its data class. The three outer levels are
 * required and throw through missingField when their key is absent. The innermost value goes
 * through the custom htmlStringAdapter wrapped in nullable(), so it may be null. toJson writes
 * each level's name and hands the value to the next adapter, with obj(false) opening and closing
 * each nested object.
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
import com.prinelix.android.graphQL.PrivacyStatementQuery

object PrivacyStatementQuery_ResponseAdapter {

  // Object Adapters

  @Suppress("UNCHECKED_CAST")
  object Data : Adapter<PrivacyStatementQuery.Data> {
    /**
     * Branch 0 in fromJson stands for "system", the only key this level reads.
     */
    val RESPONSE_NAMES = listOf("system")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyStatementQuery.Data {
      var _system: PrivacyStatementQuery.System? = null

      // The loop ends when selectName returns -1 at the end of the object, after skipping any keys
      // other than "system".
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _system = System.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without "system" throws here through missingField instead of building a Data.
      return PrivacyStatementQuery.Data(
          system = _system ?: missingField(reader, "system")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PrivacyStatementQuery.Data) {
      writer.name("system")
      // The system object is written unbuffered through obj(false), which supplies the braces
      // around CurrentCountry's fields.
      System.obj(false).toJson(writer, customScalarAdapters, value.system)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object System : Adapter<PrivacyStatementQuery.System> {
    val RESPONSE_NAMES = listOf("currentCountry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyStatementQuery.System {
      var _currentCountry: PrivacyStatementQuery.CurrentCountry? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentCountry = CurrentCountry.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // currentCountry is required: if the key never arrived, missingField throws with the
      // reader's path.
      return PrivacyStatementQuery.System(
          currentCountry = _currentCountry ?: missingField(reader, "currentCountry")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PrivacyStatementQuery.System) {
      writer.name("currentCountry")
      CurrentCountry.obj(false).toJson(writer, customScalarAdapters,
          value.currentCountry)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object CurrentCountry : Adapter<PrivacyStatementQuery.CurrentCountry> {
    val RESPONSE_NAMES = listOf("country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyStatementQuery.CurrentCountry {
      var _country: PrivacyStatementQuery.Country? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _country = Country.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // country is required in the same way, so all three outer levels must be present for a
      // Country to be reached.
      return PrivacyStatementQuery.CurrentCountry(
          country = _country ?: missingField(reader, "country")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PrivacyStatementQuery.CurrentCountry) {
      writer.name("country")
      Country.obj(false).toJson(writer, customScalarAdapters, value.country)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object Country : Adapter<PrivacyStatementQuery.Country> {
    val RESPONSE_NAMES = listOf("privacyStatement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyStatementQuery.Country {
      var _privacyStatement: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as a Kotlin null before htmlStringAdapter sees it.
          // A null or absent privacyStatement therefore leaves the variable null.
          0 -> _privacyStatement = htmlStringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No missingField check applies here, so a Country is built even when the privacy statement
      // is absent.
      return PrivacyStatementQuery.Country(
          privacyStatement = _privacyStatement
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PrivacyStatementQuery.Country) {
      writer.name("privacyStatement")
      // A null privacyStatement is written as a JSON null. Otherwise the string passes through
      // htmlStringAdapter on the way out.
      htmlStringAdapter.nullable().toJson(writer, customScalarAdapters,
          value.privacyStatement)
    }
  }
}
