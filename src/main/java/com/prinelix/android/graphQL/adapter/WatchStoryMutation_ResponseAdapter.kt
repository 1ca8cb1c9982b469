/*
 * Converts the WatchStoryMutation response between JSON and its Kotlin classes along the path
 * home, stories, trackWatched, with one adapter object per level. Each fromJson matches keys
 * through selectName, keeps the matches in nullable locals and then builds the class, throwing via
 * missingField for required fields. Each toJson writes the same keys in order and hands nested
 * objects to the next adapter wrapped by obj. trackWatched is the only optional level, and it
 * carries nothing but __typename.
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
import com.prinelix.android.graphQL.WatchStoryMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
    "PrivatePropertyName")
internal object WatchStoryMutation_ResponseAdapter {
  object Data : Adapter<WatchStoryMutation.Data> {
    val RESPONSE_NAMES = listOf("home")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WatchStoryMutation.Data {
      var _home: WatchStoryMutation.Home? = null
      while (true) {
        // Only index 0, home, is stored; any other selectName result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _home = Home.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // home is required, so a response without it throws from missingField.
      return WatchStoryMutation.Data(
        home = _home ?: missingField(reader, "home")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WatchStoryMutation.Data
    ) {
      writer.name("home")
      Home.obj(false).toJson(writer, customScalarAdapters, value.home)
    }
  }

  object Home : Adapter<WatchStoryMutation.Home> {
    val RESPONSE_NAMES = listOf("stories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WatchStoryMutation.Home {
      var _stories: WatchStoryMutation.Stories? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Stories is read without buffering, since nothing at this level rewinds the reader.
          0 -> _stories = Stories.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WatchStoryMutation.Home(
        stories = _stories ?: missingField(reader, "stories")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WatchStoryMutation.Home
    ) {
      writer.name("stories")
      Stories.obj(false).toJson(writer, customScalarAdapters, value.stories)
    }
  }

  object Stories : Adapter<WatchStoryMutation.Stories> {
    val RESPONSE_NAMES = listOf("trackWatched")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WatchStoryMutation.Stories {
      var _trackWatched: WatchStoryMutation.TrackWatched? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts JSON null for trackWatched; since no missingField check follows, a
          // null or absent trackWatched both give Stories a null field.
          0 -> _trackWatched = TrackWatched.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WatchStoryMutation.Stories(
        trackWatched = _trackWatched
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WatchStoryMutation.Stories
    ) {
      writer.name("trackWatched")
      // A null trackWatched is written as JSON null under the key, so the key itself is always
      // present in the output.
      TrackWatched.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.trackWatched)
    }
  }

  object TrackWatched : Adapter<WatchStoryMutation.TrackWatched> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WatchStoryMutation.TrackWatched {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is the only field read; a TrackWatched object without it throws from
          // missingField below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WatchStoryMutation.TrackWatched(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WatchStoryMutation.TrackWatched
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
