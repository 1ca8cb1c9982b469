/*
 * Converts the JSON response of UpdatePushNotificationKeyV2WithPermissionMutation to and from its
 * Kotlin model classes. Data reads the required system object through System, and System reads two
 * optional results, each parsed by an adapter that keeps only __typename. Every fromJson loops on
 * selectName over its own RESPONSE_NAMES, storing each recognised field in a local, then builds
 * the model once the loop ends. The obj() wrapper opens and closes each nested JSON object around
 * the inner adapter, and toJson mirrors the same nesting in the same field order.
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
import com.prinelix.android.graphQL.UpdatePushNotificationKeyV2WithPermissionMutation

public object UpdatePushNotificationKeyV2WithPermissionMutation_ResponseAdapter {
  /**
   *  @return [com.prinelix.android.graphQL.UpdatePushNotificationKeyV2WithPermissionMutation.Data]
   *
   *  @see com.apollographql.apollo.api.Adapter
   */
  public object Data : Adapter<UpdatePushNotificationKeyV2WithPermissionMutation.Data> {
    /**
     * Fields may arrive in any order, and if a name repeats, the last value read wins. If the loop
     * ends without system having been read, missingField fails with an error naming that field,
     * because Data requires it.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePushNotificationKeyV2WithPermissionMutation.Data {
      var localSystem: UpdatePushNotificationKeyV2WithPermissionMutation.System? = null

      while(true) {
        // selectName yields the index of the matched name in RESPONSE_NAMES, so 0 means "system".
        // Any other result ends the loop, so the when branches must stay aligned with the list
        // order.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the nested object around System.fromJson, so System
          // itself only sees the field names.
          0 -> localSystem = System.obj()
          .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePushNotificationKeyV2WithPermissionMutation.Data(
        system = localSystem ?: missingField(reader, "system")
      )
    }

    /**
     * Writes only the name and value. The object that encloses them is opened and closed by
     * whoever calls this adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePushNotificationKeyV2WithPermissionMutation.Data
    ) {
      writer.name("system")
      System.obj()
      .toJson(writer, customScalarAdapters, value.system)
    }

    private val RESPONSE_NAMES: List<String> = listOf("system")
  }

  /**
   *  @return [com.prinelix.android.graphQL.UpdatePushNotificationKeyV2WithPermissionMutation.System]
   *
   *  @see com.apollographql.apollo.api.Adapter
   */
  public object System : Adapter<UpdatePushNotificationKeyV2WithPermissionMutation.System> {
    /**
     * Neither field goes through missingField. An absent field or a JSON null leaves its local
     * null, and that null is stored in System as is.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePushNotificationKeyV2WithPermissionMutation.System {
      var localUpdatePushNotificationKeyV2:
          UpdatePushNotificationKeyV2WithPermissionMutation.UpdatePushNotificationKeyV2? = null
      var localUpdatePushNotificationsAllowed:
          UpdatePushNotificationKeyV2WithPermissionMutation.UpdatePushNotificationsAllowed? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a Kotlin null before the object adapter would try to
          // open an object.
          0 -> localUpdatePushNotificationKeyV2 = UpdatePushNotificationKeyV2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> localUpdatePushNotificationsAllowed = UpdatePushNotificationsAllowed.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdatePushNotificationKeyV2WithPermissionMutation.System(
        updatePushNotificationKeyV2 = localUpdatePushNotificationKeyV2,
        updatePushNotificationsAllowed = localUpdatePushNotificationsAllowed
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePushNotificationKeyV2WithPermissionMutation.System
    ) {
      writer.name("updatePushNotificationKeyV2")
      // A null value is written as JSON null, so both keys always appear in the output.
      UpdatePushNotificationKeyV2.obj().nullable().toJson(writer, customScalarAdapters, value.updatePushNotificationKeyV2)
      writer.name("updatePushNotificationsAllowed")
      UpdatePushNotificationsAllowed.obj().nullable().toJson(writer, customScalarAdapters, value.updatePushNotificationsAllowed)
    }

    /**
     * Index 0 and 1 here are the branch values used by the when in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("updatePushNotificationKeyV2",
        "updatePushNotificationsAllowed")
  }

  /**
   *  @return
   *  [com.prinelix.android.graphQL.UpdatePushNotificationKeyV2WithPermissionMutation.UpdatePushNotificationKeyV2]
   *
   *  @see com.apollographql.apollo.api.Adapter
   */
  public object UpdatePushNotificationKeyV2 :
      Adapter<UpdatePushNotificationKeyV2WithPermissionMutation.UpdatePushNotificationKeyV2> {
    /**
     * Only __typename is selected for this result, so the model carries no other data. A response
     * object without __typename fails through missingField.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePushNotificationKeyV2WithPermissionMutation.UpdatePushNotificationKeyV2 {
      var localTypename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> localTypename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePushNotificationKeyV2WithPermissionMutation.UpdatePushNotificationKeyV2(
        __typename = localTypename ?: missingField(reader, "__typename")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePushNotificationKeyV2WithPermissionMutation.UpdatePushNotificationKeyV2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   *  @return
   *  [com.prinelix.android.graphQL.UpdatePushNotificationKeyV2WithPermissionMutation.UpdatePushNotificationsAllowed]
   *
   *  @see com.apollographql.apollo.api.Adapter
   */
  public object UpdatePushNotificationsAllowed :
      Adapter<UpdatePushNotificationKeyV2WithPermissionMutation.UpdatePushNotificationsAllowed> {
    /**
     * Same read pattern as UpdatePushNotificationKeyV2: one required __typename string and nothing
     * else.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePushNotificationKeyV2WithPermissionMutation.UpdatePushNotificationsAllowed {
      var localTypename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> localTypename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePushNotificationKeyV2WithPermissionMutation.UpdatePushNotificationsAllowed(
        __typename = localTypename ?: missingField(reader, "__typename")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePushNotificationKeyV2WithPermissionMutation.UpdatePushNotificationsAllowed
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
