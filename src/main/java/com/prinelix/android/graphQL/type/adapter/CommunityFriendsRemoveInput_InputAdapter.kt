/*
 * Serializes a friend-removal input into outgoing JSON as a single required "friendId" string;
 * reading it back throws because this type is only ever sent.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CommunityFriendsRemoveInput

object CommunityFriendsRemoveInput_InputAdapter : Adapter<CommunityFriendsRemoveInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunityFriendsRemoveInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CommunityFriendsRemoveInput,
  ) {
    // Only the key/value pair is written here; the enclosing braces come from whoever calls
    // toJson, for example through an obj wrapper.
    writer.name("friendId")
    StringAdapter.toJson(writer, customScalarAdapters, value.friendId)
  }
}
