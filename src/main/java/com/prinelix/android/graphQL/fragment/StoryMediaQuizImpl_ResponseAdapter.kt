/*
 * Converts between the JSON of a quiz item and StoryMediaQuiz, whose three string fields are all
 * required; both directions work inside an object the caller has already opened and will close.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

class StoryMediaQuizImpl_ResponseAdapter {
  /**
   * @see com.prinelix.android.graphQL.fragment.StoryMediaQuiz
   */
  object StoryMediaQuiz : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.StoryMediaQuiz> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StoryMediaQuiz {
      var _videoUrl: kotlin.String? = null
      var _title: kotlin.String? = null
      var _subtitle: kotlin.String? = null
      while (true) {
        // selectName maps each key to its RESPONSE_NAMES index, so {"title":"A","videoUrl":"v"}
        // yields 1 then 0 and key order is free; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _videoUrl = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subtitle = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so the locals pass as non-null below; if title and subtitle
      // are both absent, title is the one reported.
      if(_videoUrl == null) missingField(reader, "videoUrl")
      if(_title == null) missingField(reader, "title")
      if(_subtitle == null) missingField(reader, "subtitle")
      return com.prinelix.android.graphQL.fragment.StoryMediaQuiz(
        videoUrl = _videoUrl,
        title = _title,
        subtitle = _subtitle
      )
    }

    /**
     * Keys always come out in the order videoUrl, title, subtitle, whatever order they were read
     * in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StoryMediaQuiz) {
      writer.name("videoUrl")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
      writer.name("title")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    }

      /**
       * Positions must match the when branches in fromJson, or values land in the wrong field.
       */
      val RESPONSE_NAMES: List<String> = listOf(
        "videoUrl",
        "title",
        "subtitle"
      )
  }
}
