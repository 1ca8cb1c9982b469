/*
 * Converts user streak status values between their GraphQL string form and the enum by comparing
 * the string against each entry's rawValue.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.UserStreakStatusEnum

object UserStreakStatusEnum_ResponseAdapter : Adapter<UserStreakStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStreakStatusEnum {
    val rawValue = reader.nextString()!!
    // The lookup is a linear scan over entries. A string with no match returns UNKNOWN__, and a
    // JSON null throws at !! first.
    return UserStreakStatusEnum.entries.find { it.rawValue == rawValue } ?: UserStreakStatusEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserStreakStatusEnum,
  ) {
    writer.value(value.rawValue)
  }
}
