/*
 * Converts user role values between GraphQL strings and enum entries. As a class, each use needs
 * an instance, and that instance holds no state.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.UserRole

object UserRole_ResponseAdapter : Adapter<UserRole> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRole {
    val rawValue = reader.nextString()!!
    // Unmatched strings map to UNKNOWN__, while a JSON null fails earlier at !!.
    return UserRole.entries.find { it.rawValue == rawValue } ?: UserRole.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserRole,
  ) {
    writer.value(value.rawValue)
  }
}
