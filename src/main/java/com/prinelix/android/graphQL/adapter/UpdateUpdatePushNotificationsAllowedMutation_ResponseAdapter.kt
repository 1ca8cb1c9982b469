/*
 * Converts the JSON response of UpdateUpdatePushNotificationsAllowedMutation to and from its
 * Kotlin model classes. Data requires a system object, System holds one optional
 * updatePushNotificationsAllowed result, and that result keeps only its __typename. Each fromJson
 * scans field names with selectName against its RESPONSE_NAMES, keeps recognised values in locals
 * until selectName reports no further match, and then builds the model. The obj() wrapper handles
 * the braces of each nested object, and toJson writes the same fields back in the same nesting.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.UpdateUpdatePushNotificationsAllowedMutation

public object UpdateUpdatePushNotificationsAllowedMutation_ResponseAdapter {
  /**
   *  @return [com.prinelix.android.graphQL.UpdateUpdatePushNotificationsAllowedMutation.Data]
   *
   *  @see com.apollographql.apollo.api.Adapter
   */
  public object Data : Adapter<UpdateUpdatePushNotificationsAllowedMutation.Data> {
    /**
     * Unlisted names never reach the when. If the object ends without "system", missingField fails
     * naming it, so a Data with no system is never built.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUpdatePushNotificationsAllowedMutation.Data {
      var localSystem: UpdateUpdatePushNotificationsAllowedMutation.System? = null

      while(true) {
        // Index 0 stands for "system" in RESPONSE_NAMES. Any other return value breaks out of the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> localSystem = System.obj()
          .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUpdatePushNotificationsAllowedMutation.Data(
        system = localSystem ?: missingField(reader, "system")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUpdatePushNotificationsAllowedMutation.Data
    ) {
      writer.name("system")
      System.obj()
      .toJson(writer, customScalarAdapters, value.system)
    }

    private val RESPONSE_NAMES: List<String> = listOf("system")
  }

  /**
   *  @return [com.prinelix.android.graphQL.UpdateUpdatePushNotificationsAllowedMutation.System]
   *
   *  @see com.apollographql.apollo.api.Adapter
   */
  public object System : Adapter<UpdateUpdatePushNotificationsAllowedMutation.System> {
    /**
     * updatePushNotificationsAllowed is optional. When it is missing or JSON null, the local stays
     * null and System is built with null, without any error.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUpdatePushNotificationsAllowedMutation.System {
      var localUpdatePushNotificationsAllowed:
          UpdateUpdatePushNotificationsAllowedMutation.UpdatePushNotificationsAllowed? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as null, while obj() parses a present object with
          // the braces already consumed.
          0 -> localUpdatePushNotificationsAllowed = UpdatePushNotificationsAllowed.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateUpdatePushNotificationsAllowedMutation.System(
        updatePushNotificationsAllowed = localUpdatePushNotificationsAllowed
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUpdatePushNotificationsAllowedMutation.System
    ) {
      writer.name("updatePushNotificationsAllowed")
      // Null is written as JSON null, so the key is present even when there is no result.
      UpdatePushNotificationsAllowed.obj().nullable().toJson(writer, customScalarAdapters, value.updatePushNotificationsAllowed)
    }

    private val RESPONSE_NAMES: List<String> = listOf("updatePushNotificationsAllowed")
  }

  /**
   *  @return
   *  [com.prinelix.android.graphQL.UpdateUpdatePushNotificationsAllowedMutation.UpdatePushNotificationsAllowed]
   *
   *  @see com.apollographql.apollo.api.Adapter
   */
  public object UpdatePushNotificationsAllowed :
      Adapter<UpdateUpdatePushNotificationsAllowedMutation.UpdatePushNotificationsAllowed> {
    /**
     * Requires __typename. If it is absent, missingField fails instead of leaving the typename
     * null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUpdatePushNotificationsAllowedMutation.UpdatePushNotificationsAllowed {
      var localTypename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> localTypename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUpdatePushNotificationsAllowedMutation.UpdatePushNotificationsAllowed(
        __typename = localTypename ?: missingField(reader, "__typename")
      )
    }

    /**
     * The typename string is written back unchanged, so a read followed by a write keeps the value
     * the server sent.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUpdatePushNotificationsAllowedMutation.UpdatePushNotificationsAllowed
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
