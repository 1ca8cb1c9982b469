/*
 * Parses a mutation's JSON response into nested result objects and serializes them back. Data
 * requires the featureHighlights object, FeatureHighlights holds an optional markAsWatched, and
 * MarkAsWatched reads __typename before deciding whether to also build the
 * OnFeatureHighlightsMarkAsWatchedSuccess variant from the same JSON. Each fromJson loops over
 * selectName against RESPONSE_NAMES and stops at the first non-zero result. Each toJson writes
 * fields in the order the reader expects.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.MarkInstructionAsReadMutation

public object MarkInstructionAsReadMutation_ResponseAdapter {

  public object Data : Adapter<MarkInstructionAsReadMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("featureHighlights")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkInstructionAsReadMutation.Data {
      var _featureHighlights: MarkInstructionAsReadMutation.FeatureHighlights? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passed false because FeatureHighlights never rewinds the reader, so its object is read
          // straight from the stream.
          0 -> _featureHighlights = FeatureHighlights.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response lacking featureHighlights throws through Assertions.missingField instead of
      // yielding Data with a null field.
      return MarkInstructionAsReadMutation.Data(
        featureHighlights = _featureHighlights ?: missingField(reader, "featureHighlights")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkInstructionAsReadMutation.Data) {
      writer.name("featureHighlights")
      FeatureHighlights.obj(false).toJson(writer, customScalarAdapters, value.featureHighlights)
    }
  }

  public object FeatureHighlights : Adapter<MarkInstructionAsReadMutation.FeatureHighlights> {
    public val RESPONSE_NAMES: List<String> = listOf("markAsWatched")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkInstructionAsReadMutation.FeatureHighlights {
      var _markAsWatched: MarkInstructionAsReadMutation.MarkAsWatched? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passed true because MarkAsWatched.fromJson calls reader.rewind(), which needs the
          // whole object buffered before it is parsed; the value returned through StringAdapter may
          // be null.
          0 -> _markAsWatched = MarkAsWatched.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent markAsWatched stays null here, since this field has no missingField check.
      return MarkInstructionAsReadMutation.FeatureHighlights(
        markAsWatched = _markAsWatched
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkInstructionAsReadMutation.FeatureHighlights) {
      writer.name("markAsWatched")
      MarkAsWatched.obj(true).nullable().toJson(writer, customScalarAdapters, value.markAsWatched)
    }
  }

  public object MarkAsWatched : Adapter<MarkInstructionAsReadMutation.MarkAsWatched> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkInstructionAsReadMutation.MarkAsWatched {
      var _typename: String? = null
      // Filled only when the __typename test below passes; otherwise the returned object carries
      // null for it.
      var onFeatureHighlightsMarkAsWatchedSuccess: MarkInstructionAsReadMutation.OnFeatureHighlightsMarkAsWatchedSuccess? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is mandatory for choosing the variant, so a response without it throws
      // IllegalStateException here.
      check(_typename != null) { "__typename was not found" }

      // check if __typename matches "FeatureHighlightsMarkAsWatchedSuccess"
      if (possibleTypes("FeatureHighlightsMarkAsWatchedSuccess").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the start of the buffered object so the variant adapter parses it again from
        // the top. When the test passes, a response
        // {"__typename":"FeatureHighlightsMarkAsWatchedSuccess"} is read twice, once above into
        // _typename and once by the variant adapter, and both hold that same name.
        reader.rewind()
        onFeatureHighlightsMarkAsWatchedSuccess = OnFeatureHighlightsMarkAsWatchedSuccess.fromJson(reader, customScalarAdapters)
      }

      return MarkInstructionAsReadMutation.MarkAsWatched(
        __typename = _typename,
        onFeatureHighlightsMarkAsWatchedSuccess = onFeatureHighlightsMarkAsWatchedSuccess
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkInstructionAsReadMutation.MarkAsWatched) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A variant is written only when present, and its adapter adds its fields to the same JSON
      // object right after __typename.
      if (value.onFeatureHighlightsMarkAsWatchedSuccess!=null) {
        OnFeatureHighlightsMarkAsWatchedSuccess.toJson(writer, customScalarAdapters, value.onFeatureHighlightsMarkAsWatchedSuccess)
      }
    }
  }

  public object OnFeatureHighlightsMarkAsWatchedSuccess :
      Adapter<MarkInstructionAsReadMutation.OnFeatureHighlightsMarkAsWatchedSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkInstructionAsReadMutation.OnFeatureHighlightsMarkAsWatchedSuccess {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike MarkAsWatched, which uses check, a missing __typename here fails through
      // Assertions.missingField.
      return MarkInstructionAsReadMutation.OnFeatureHighlightsMarkAsWatchedSuccess(
        __typename = _typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkInstructionAsReadMutation.OnFeatureHighlightsMarkAsWatchedSuccess) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
