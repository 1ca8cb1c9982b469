/*
 * Converts the payload of UserGradeChangedSubscription to and from Kotlin models. Data requires a
 * userGradeChanged object, and that object requires a single updatedAt value. updatedAt is decoded
 * and encoded through localDateTimeAdapter as a LocalDateTime. As in the other response adapters,
 * each fromJson gathers fields with selectName until no listed name remains, and missingField
 * rejects a required field that never appeared.
 */
package com.prinelix.android.graphQL.adapter

import adapters.localDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.UserGradeChangedSubscription
import java.time.LocalDateTime

public object UserGradeChangedSubscription_ResponseAdapter {
  /**
   *  @return [com.prinelix.android.graphQL.UserGradeChangedSubscription.Data]
   *
   *  @see com.apollographql.apollo.api.Adapter
   */
  public object Data : Adapter<UserGradeChangedSubscription.Data> {
    /**
     * If "userGradeChanged" never appears, missingField fails, so a Data without it is never
     * returned.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserGradeChangedSubscription.Data {
      var localUserGradeChanged:
          UserGradeChangedSubscription.UserGradeChanged? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> localUserGradeChanged = UserGradeChanged.obj()
          .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserGradeChangedSubscription.Data(
        userGradeChanged = localUserGradeChanged ?: missingField(reader, "userGradeChanged")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserGradeChangedSubscription.Data
    ) {
      writer.name("userGradeChanged")
      UserGradeChanged.obj()
      .toJson(writer, customScalarAdapters, value.userGradeChanged)
    }

    private val RESPONSE_NAMES: List<String> = listOf("userGradeChanged")
  }

  /**
   *  @return [com.prinelix.android.graphQL.UserGradeChangedSubscription.UserGradeChanged]
   *
   *  @see com.apollographql.apollo.api.Adapter
   */
  public object UserGradeChanged :
      Adapter<UserGradeChangedSubscription.UserGradeChanged> {
    /**
     * updatedAt is mandatory. The loop takes it at index 0, and its absence ends in missingField
     * instead of a null timestamp.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserGradeChangedSubscription.UserGradeChanged {
      var localUpdatedAt: LocalDateTime? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The JSON value is turned into a LocalDateTime entirely by localDateTimeAdapter, so its
          // accepted format is whatever that adapter parses.
          0 -> localUpdatedAt = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserGradeChangedSubscription.UserGradeChanged(
        updatedAt = localUpdatedAt ?: missingField(reader, "updatedAt")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserGradeChangedSubscription.UserGradeChanged
    ) {
      writer.name("updatedAt")
      // Serialization uses the same localDateTimeAdapter, so the written form matches the form
      // fromJson reads.
      localDateTimeAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }

    private val RESPONSE_NAMES: List<String> = listOf("updatedAt")
  }
}
