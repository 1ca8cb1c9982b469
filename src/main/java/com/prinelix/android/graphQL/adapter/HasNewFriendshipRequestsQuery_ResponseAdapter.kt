/*
 * Reads and writes the HasNewFriendshipRequestsQuery response. Data reads a required "community"
 * object through Community.obj(false), and Community reads one boolean that may be null. Community
 * has no missingField check, unlike the other flag adapters, so both a JSON null and an absent key
 * leave its value null.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.HasNewFriendshipRequestsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantVisibilityModifier",
    "RedundantSkipInCheckNotNull", "UNUSED_EXPRESSION", "DEPRECATION")
object HasNewFriendshipRequestsQuery_ResponseAdapter {
  object Data : Adapter<HasNewFriendshipRequestsQuery.Data> {
    val RESPONSE_NAMES: List<String> =
            listOf(
                    "community"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            HasNewFriendshipRequestsQuery.Data {
      var community: HasNewFriendshipRequestsQuery.Community? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> community = Community.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // community itself is required even though its only field is optional, so a response without
      // this key throws.
      if(community == null) {
        missingField(reader, "community")
      }
      return HasNewFriendshipRequestsQuery.Data(
              community = community
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasNewFriendshipRequestsQuery.Data) {
      writer.name("community")
      Community.obj(false).toJson(writer, customScalarAdapters, value.community)
    }
  }

  object Community : Adapter<HasNewFriendshipRequestsQuery.Community> {
    val RESPONSE_NAMES: List<String> =
            listOf(
                    "hasNewFriendshipRequests"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            HasNewFriendshipRequestsQuery.Community {
      var hasNewFriendshipRequests: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null. With no check after the loop, an absent
          // "hasNewFriendshipRequests" key also gives null, so callers must treat null as a case
          // of its own, apart from false.
          0 -> hasNewFriendshipRequests = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return HasNewFriendshipRequestsQuery.Community(
              hasNewFriendshipRequests = hasNewFriendshipRequests
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasNewFriendshipRequestsQuery.Community) {
      writer.name("hasNewFriendshipRequests")
      // A null value goes through the same nullable adapter, so the key is always written, with
      // null as its value when unset.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNewFriendshipRequests)
    }
  }

}
