/*
 * Writes the request variables for changing a friend's activity visibility as two JSON fields:
 * "friendId" through the string adapter and "visible" through the boolean adapter. The object only
 * serializes and never deserializes. toJson emits field names without opening an object, so the
 * caller must open and close the enclosing JSON object around it.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CommunityFriendsUpdateActivityVisibilityInput

object CommunityFriendsUpdateActivityVisibilityInput_InputAdapter :
    Adapter<CommunityFriendsUpdateActivityVisibilityInput> {
  /**
   * Reading throws IllegalStateException instead of building a value, because an input type is
   * only ever sent, not received.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityFriendsUpdateActivityVisibilityInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityFriendsUpdateActivityVisibilityInput,
  ) {
    writer.name("friendId")
    StringAdapter.toJson(writer, customScalarAdapters, value.friendId)

    writer.name("visible")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.visible)
  }
}
