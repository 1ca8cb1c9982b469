/*
 * Serializes the input for cancelling a friendship request into a GraphQL request as one "id"
 * string, written with the standard string adapter. fromJson always throws, because this shape is
 * only valid in request variables. The caller owns the enclosing object's beginObject and
 * endObject calls.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CommunityFriendshipRequestsCancelInput

object CommunityFriendshipRequestsCancelInput_InputAdapter :
    Adapter<CommunityFriendshipRequestsCancelInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityFriendshipRequestsCancelInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityFriendshipRequestsCancelInput,
  ) {
    // A null id cannot reach the string adapter here unless the property type allows it.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
