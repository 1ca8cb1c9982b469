/*
 * Maps the JSON response of the friend-removal mutation to RemoveFriendMutation.Data and back,
 * through a chain of adapters for community, friends and remove. Each level reads its single field
 * in a selectName loop and then builds the object, throwing through missingField when a required
 * field is absent. Only remove may be null, and it carries nothing but __typename, so a successful
 * response reduces to the name of the returned type. Writing follows the same chain, with each
 * obj() wrapper adding the braces around its level.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.RemoveFriendMutation

object RemoveFriendMutation_ResponseAdapter {

  object Data : Adapter<RemoveFriendMutation.Data> {
    /**
     * The position in this list is the index selectName returns; 0 means community.
     */
    val responseNames: List<String> = listOf(
        "community",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFriendMutation.Data {
      var community: RemoveFriendMutation.Community? = null

      while (true) {
        // Any result other than 0 ends the loop; a repeated key overwrites the earlier value.
        when (reader.selectName(responseNames)) {
          0 -> community = Community.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing community throws through missingField rather than yielding null.
      return RemoveFriendMutation.Data(
        community = community ?: missingField(reader, "community")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFriendMutation.Data) {
      writer.name("community")
      Community.obj().toJson(writer, customScalarAdapters, value.community)
    }
  }

  object Community : Adapter<RemoveFriendMutation.Community> {
    val responseNames: List<String> = listOf(
        "friends",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFriendMutation.Community {
      var friends: RemoveFriendMutation.Friends? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> friends = Friends.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // friends is required in the same way.
      return RemoveFriendMutation.Community(
        friends = friends ?: missingField(reader, "friends")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFriendMutation.Community) {
      writer.name("friends")
      Friends.obj().toJson(writer, customScalarAdapters, value.friends)
    }
  }

  object Friends : Adapter<RemoveFriendMutation.Friends> {
    val responseNames: List<String> = listOf(
        "remove",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFriendMutation.Friends {
      var remove: RemoveFriendMutation.Remove? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // nullable() lets a JSON null through as null instead of calling Remove.
          0 -> remove = Remove.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField check, so an absent remove key also yields null.
      return RemoveFriendMutation.Friends(
        remove = remove
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFriendMutation.Friends) {
      writer.name("remove")
      Remove.obj().nullable().toJson(writer, customScalarAdapters, value.remove)
    }
  }

  object Remove : Adapter<RemoveFriendMutation.Remove> {
    val responseNames: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFriendMutation.Remove {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A remove object without __typename fails here, since missingField throws.
      return RemoveFriendMutation.Remove(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFriendMutation.Remove) {
      writer.name("__typename")
      // Writes only the name; the braces come from the obj() wrapper used in Friends.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    }
  }
}
