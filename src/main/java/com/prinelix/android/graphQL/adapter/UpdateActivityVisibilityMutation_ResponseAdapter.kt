/*
 * Turns the JSON response of the activity-visibility mutation into nested Kotlin objects and back,
 * with one adapter object per level: Data holds community, Community holds friends, Friends holds
 * updateActivityVisibility, which carries only __typename. Each fromJson loops over
 * reader.selectName against its RESPONSE_NAMES, hands the matching field to the next level's
 * adapter, and stops on any other result. Each level is wrapped with obj(false), so the wrapper
 * opens and closes the JSON object while the inner adapter handles only the fields, and nothing is
 * buffered for rewinding. Every field is required except updateActivityVisibility, which may be
 * null or absent.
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
import com.prinelix.android.graphQL.UpdateActivityVisibilityMutation

object UpdateActivityVisibilityMutation_ResponseAdapter {
  object Data: Adapter<UpdateActivityVisibilityMutation.Data> {
    /**
     * Positions in this list match the when branches in fromJson, so selectName returning 0 means
     * community was found.
     */
    val RESPONSE_NAMES: List<String> = listOf("community")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateActivityVisibilityMutation.Data {
      var _community: UpdateActivityVisibilityMutation.Community? = null
      while (true) {
        // Any result other than 0 ends the loop, and a name seen twice simply overwrites the
        // earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _community = Community.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response lacking community fails through missingField instead of building Data around a
      // null.
      return UpdateActivityVisibilityMutation.Data(
        _community ?: missingField(reader, "community")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateActivityVisibilityMutation.Data
    ) {
      // Only the field name and value are written here, while the enclosing braces come from the
      // obj wrapper the caller applies to this adapter.
      writer.name("community")
      Community.obj(false).toJson(writer, customScalarAdapters, value.community)
    }
  }

  object Community: Adapter<UpdateActivityVisibilityMutation.Community> {
    val RESPONSE_NAMES: List<String> = listOf("friends")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateActivityVisibilityMutation.Community {
      var _friends: UpdateActivityVisibilityMutation.Friends? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _friends = Friends.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateActivityVisibilityMutation.Community(
        _friends ?: missingField(reader, "friends")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateActivityVisibilityMutation.Community
    ) {
      writer.name("friends")
      Friends.obj(false).toJson(writer, customScalarAdapters, value.friends)
    }
  }

  object Friends: Adapter<UpdateActivityVisibilityMutation.Friends> {
    val RESPONSE_NAMES: List<String> = listOf("updateActivityVisibility")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateActivityVisibilityMutation.Friends {
      var _updateActivityVisibility: UpdateActivityVisibilityMutation.UpdateActivityVisibility? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() decodes a JSON null to null, and unlike the other levels there is no
          // missingField check, so an absent key also leaves this field null.
          0 -> _updateActivityVisibility =
              UpdateActivityVisibility.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateActivityVisibilityMutation.Friends(
        _updateActivityVisibility
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateActivityVisibilityMutation.Friends
    ) {
      writer.name("updateActivityVisibility")
      // A null value is written as JSON null under the same name, so the key stays present in the
      // output.
      UpdateActivityVisibility.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.updateActivityVisibility)
    }
  }

  object UpdateActivityVisibility: Adapter<UpdateActivityVisibilityMutation.UpdateActivityVisibility>
      {
    /**
     * Only __typename is selected at this level, so the decoded object carries nothing but the
     * type name string.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateActivityVisibilityMutation.UpdateActivityVisibility {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateActivityVisibilityMutation.UpdateActivityVisibility(
        _typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateActivityVisibilityMutation.UpdateActivityVisibility
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
