/*
 * Serializes the input for accepting a friendship request as one "id" string field and rejects
 * every attempt to read it back. toJson adds only a name and value pair, so it relies on the
 * caller to have opened the surrounding JSON object and to close it afterwards.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CommunityFriendshipRequestsAcceptInput

object CommunityFriendshipRequestsAcceptInput_InputAdapter :
    Adapter<CommunityFriendshipRequestsAcceptInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityFriendshipRequestsAcceptInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityFriendshipRequestsAcceptInput,
  ) {
    // The key is always the literal "id", whatever the Kotlin property is called.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
