/*
 * Converts user daily goal status values in both directions between their GraphQL string form and
 * the Kotlin enum.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.UserDailyGoalStatusEnum

object UserDailyGoalStatusEnum_ResponseAdapter : Adapter<UserDailyGoalStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDailyGoalStatusEnum {
    // A JSON null makes !! throw NullPointerException. A string that matches no entry becomes
    // UNKNOWN__ instead of failing.
    val rawValue = reader.nextString()!!
    return UserDailyGoalStatusEnum.entries.find { it.rawValue == rawValue } ?: UserDailyGoalStatusEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserDailyGoalStatusEnum,
  ) {
    writer.value(value.rawValue)
  }
}
