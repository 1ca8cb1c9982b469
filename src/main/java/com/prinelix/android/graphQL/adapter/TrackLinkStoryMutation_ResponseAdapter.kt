/*
 * Parses the response of the link-tracking story mutation into nested TrackLinkStoryMutation
 * values and writes them back out. Data reads "home", Home reads "stories", Stories reads
 * "trackLinkClicked", and TrackLinkClicked reads only "__typename". The outer levels are required
 * and throw through missingField when their key is missing. trackLinkClicked is the one nullable
 * link, so a null there stops the chain. Serialising follows the same chain from the top down.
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
import com.prinelix.android.graphQL.TrackLinkStoryMutation

class TrackLinkStoryMutation_ResponseAdapter {

  object Data : Adapter<TrackLinkStoryMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "home"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackLinkStoryMutation.Data {
      var _home: TrackLinkStoryMutation.Home? = null
      // The loop runs while selectName returns 0, so a duplicated "home" key keeps the last value
      // and any other result ends the read.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _home = Home.obj(false).fromJson(reader, customScalarAdapters)
      }

      // missingField returns Nothing, so an absent home throws instead of yielding Data.
      return TrackLinkStoryMutation.Data(
        home = _home ?: missingField(reader, "home")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrackLinkStoryMutation.Data
    ) {
      writer.name("home")
      Home.obj(false).toJson(writer, customScalarAdapters, value.home)
    }
  }

  object Home : Adapter<TrackLinkStoryMutation.Home> {
    val RESPONSE_NAMES: List<String> = listOf(
      "stories"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackLinkStoryMutation.Home {
      var _stories: TrackLinkStoryMutation.Stories? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _stories = Stories.obj(false).fromJson(reader, customScalarAdapters)
      }

      return TrackLinkStoryMutation.Home(
        stories = _stories ?: missingField(reader, "stories")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrackLinkStoryMutation.Home
    ) {
      writer.name("stories")
      Stories.obj(false).toJson(writer, customScalarAdapters, value.stories)
    }
  }

  object Stories : Adapter<TrackLinkStoryMutation.Stories> {
    val RESPONSE_NAMES: List<String> = listOf(
      "trackLinkClicked"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackLinkStoryMutation.Stories {
      var _trackLinkClicked: TrackLinkStoryMutation.TrackLinkClicked? = null
      // Unlike the outer levels, this loop may never run or may read a JSON null, and both cases
      // leave _trackLinkClicked null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // nullable() wraps obj(false), so a null token is handled before any object parsing
        // starts.
        _trackLinkClicked = TrackLinkClicked.obj(false).nullable()
          .fromJson(reader, customScalarAdapters)
      }

      // There is no missingField check here, so a missing or null field simply gives
      // trackLinkClicked = null.
      return TrackLinkStoryMutation.Stories(
        trackLinkClicked = _trackLinkClicked
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrackLinkStoryMutation.Stories
    ) {
      writer.name("trackLinkClicked")
      // A null trackLinkClicked is written as the name followed by a JSON null, which keeps the
      // key in the output.
      TrackLinkClicked.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.trackLinkClicked)
    }
  }

  object TrackLinkClicked : Adapter<TrackLinkStoryMutation.TrackLinkClicked> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackLinkStoryMutation.TrackLinkClicked {
      var _typename: String? = null
      // The value goes through StringAdapter without nullable(), unlike trackLinkClicked above.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // __typename is the only field and it is required, so without it the read throws rather than
      // returning an empty object.
      return TrackLinkStoryMutation.TrackLinkClicked(
        __typename = _typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrackLinkStoryMutation.TrackLinkClicked
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
