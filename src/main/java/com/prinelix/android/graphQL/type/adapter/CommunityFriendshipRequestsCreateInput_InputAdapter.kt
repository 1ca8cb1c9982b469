/*
 * Serializes the input for creating a friendship request as a single "studentId" string.
 * Deserializing always throws IllegalStateException. Like the other input adapters, it writes only
 * a field into an object that the caller has already opened.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.CommunityFriendshipRequestsCreateInput

object CommunityFriendshipRequestsCreateInput_InputAdapter :
    Adapter<CommunityFriendshipRequestsCreateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityFriendshipRequestsCreateInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityFriendshipRequestsCreateInput,
  ) {
    // The JSON key matches the property name, so renaming the property without renaming the key
    // would break the request.
    writer.name("studentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.studentId)
  }
}
