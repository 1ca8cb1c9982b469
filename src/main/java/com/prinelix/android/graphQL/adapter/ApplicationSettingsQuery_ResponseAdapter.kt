/*
 * Converts the JSON response of ApplicationSettingsQuery to and from its model, with one adapter
 * per nesting level: Data holds system, System holds applicationSettings, and ApplicationSettings
 * holds only __typename. Each fromJson scans its object by field index, requires every field, and
 * hands nested objects to the next adapter wrapped by obj(false), which supplies the braces.
 * toJson writes the same fields in the same order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.ApplicationSettingsQuery

@Suppress("unused")
object ApplicationSettingsQuery_ResponseAdapter {
  object Data: Adapter<ApplicationSettingsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplicationSettingsQuery.Data {
      val system: ApplicationSettingsQuery.System
      // Stays null until the system key is seen; if the key appears twice, the later value wins.
      var rspSystem: ApplicationSettingsQuery.System? = null
      loop@ while (true) {
        // selectName gives the index of the next field listed in RESPONSE_NAMES; any other result,
        // such as the end of the object, leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rspSystem = System.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without system fails here, because missingField throws instead of returning a
      // value.
      system = rspSystem ?: missingField(reader, "system")
      return ApplicationSettingsQuery.Data(
        system = system
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplicationSettingsQuery.Data,
    ) {
      // Only the field name and value are written; the enclosing braces come from the obj wrapper
      // of the caller.
      writer.name("system")
      System.obj(false).toJson(writer, customScalarAdapters, value.system)
    }
  
    /**
     * Position 0 here is what the when branch matches, so the order of this list must agree with
     * the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "system"
    )
  }
  
  object System: Adapter<ApplicationSettingsQuery.System> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplicationSettingsQuery.System {
      val applicationSettings: ApplicationSettingsQuery.ApplicationSettings
      var rspApplicationSettings: ApplicationSettingsQuery.ApplicationSettings? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rspApplicationSettings =
              ApplicationSettings.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // As in Data, a missing applicationSettings object aborts the parse.
      applicationSettings = rspApplicationSettings ?:
          missingField(reader, "applicationSettings")
      return ApplicationSettingsQuery.System(
        applicationSettings = applicationSettings
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplicationSettingsQuery.System,
    ) {
      writer.name("applicationSettings")
      ApplicationSettings.obj(false).toJson(writer, customScalarAdapters, value.applicationSettings)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "applicationSettings"
    )
  }
  
  object ApplicationSettings: Adapter<ApplicationSettingsQuery.ApplicationSettings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplicationSettingsQuery.ApplicationSettings {
      val __typename: String
      var rspTypeName: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is the only selected field, so the model carries just the GraphQL type name
          // of the settings object.
          0 -> rspTypeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      __typename = rspTypeName ?: missingField(reader, "__typename")
      return ApplicationSettingsQuery.ApplicationSettings(
        __typename = __typename
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ApplicationSettingsQuery.ApplicationSettings,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
