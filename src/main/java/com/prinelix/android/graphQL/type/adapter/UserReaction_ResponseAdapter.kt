/*
 * Maps user reaction strings from responses to enum entries and writes entries back as their raw
 * strings. Because it is an object, there is a single shared instance.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.UserReaction

object UserReaction_ResponseAdapter : Adapter<UserReaction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserReaction {
    val rawValue = reader.nextString()!!
    // Matching is an exact, case-sensitive comparison against each entry's rawValue, and any
    // string with no match yields UNKNOWN__.
    return UserReaction.entries.find { it.rawValue == rawValue } ?: UserReaction.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserReaction,
  ) {
    writer.value(value.rawValue)
  }
}
