/*
 * Converts the PracticeCenterPreview fragment between JSON and its data class: id, banner, the
 * level enum and three counts, all required.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.adapter.PracticeCenterProgressLevelEnum_ResponseAdapter

/**
 * Groups the fragment adapter and the adapter for its nested Banner; neither keeps state between
 * calls.
 */
object PracticeCenterPreviewImpl_ResponseAdapter {
  object PracticeCenterPreview : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterPreview> {
    /**
     * Position in this list is the index selectName returns, so the branch numbers in fromJson
     * must follow it: level is 3 and nextLevelQuestionsCount is 5.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "banner",
      "fixingMistakeQuestionsCount",
      "level",
      "nextLevelAnsweredCorrectlyQuestionsCount",
      "nextLevelQuestionsCount"
    )

    /**
     * Keys may arrive in any order; each match stores its value in a nullable local, and the loop
     * stops on any result other than 0 to 5. A key sent twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.PracticeCenterPreview {
      var id: String? = null
      var banner: com.prinelix.android.graphQL.fragment.PracticeCenterPreview.Banner? = null
      var fixingMistakeQuestionsCount: Int? = null
      var level: com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum? = null
      var nextLevelAnsweredCorrectlyQuestionsCount: Int? = null
      var nextLevelQuestionsCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The banner object is parsed by the Banner adapter below; obj(false) handles entering
          // and leaving its braces.
          1 -> banner = Banner.obj(false).fromJson(reader, customScalarAdapters)
          2 -> fixingMistakeQuestionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // The level string is turned into PracticeCenterProgressLevelEnum by its own adapter in
          // the type.adapter package.
          3 -> level = PracticeCenterProgressLevelEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> nextLevelAnsweredCorrectlyQuestionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> nextLevelQuestionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field is required: a local still null here means the key never appeared, and
      // missingField throws instead of building a partial object. For example, a reply without
      // level fails with an error naming level.
      return com.prinelix.android.graphQL.fragment.PracticeCenterPreview(
        id = id ?: missingField(reader, "id"),
        banner = banner ?: missingField(reader, "banner"),
        fixingMistakeQuestionsCount = fixingMistakeQuestionsCount ?: missingField(reader, "fixingMistakeQuestionsCount"),
        level = level ?: missingField(reader, "level"),
        nextLevelAnsweredCorrectlyQuestionsCount = nextLevelAnsweredCorrectlyQuestionsCount ?: missingField(reader, "nextLevelAnsweredCorrectlyQuestionsCount"),
        nextLevelQuestionsCount = nextLevelQuestionsCount ?: missingField(reader, "nextLevelQuestionsCount")
      )
    }

    /**
     * Writes only the six name/value pairs, in list order; the enclosing braces are left to the
     * caller, unlike the banner value, which is wrapped by obj(false).
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.PracticeCenterPreview
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("banner")
      Banner.obj(false).toJson(writer, customScalarAdapters, value.banner)
      writer.name("fixingMistakeQuestionsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.fixingMistakeQuestionsCount)
      writer.name("level")
      PracticeCenterProgressLevelEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.level)
      writer.name("nextLevelAnsweredCorrectlyQuestionsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.nextLevelAnsweredCorrectlyQuestionsCount)
      writer.name("nextLevelQuestionsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.nextLevelQuestionsCount)
    }
  }

  /**
   * Reads and writes the two required banner strings with the same select-and-check pattern as the
   * outer adapter.
   */
  object Banner : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterPreview.Banner> {
    val RESPONSE_NAMES: List<String> = listOf(
      "subtext",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.PracticeCenterPreview.Banner {
      var subtext: String? = null
      var title: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subtext = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A banner missing either subtext or title fails here, which in turn fails the whole
      // PracticeCenterPreview read.
      return com.prinelix.android.graphQL.fragment.PracticeCenterPreview.Banner(
        subtext = subtext ?: missingField(reader, "subtext"),
        title = title ?: missingField(reader, "title")
      )
    }

    /**
     * Emits subtext then title; the braces around them come from the obj(false) wrapper used at
     * the call sites above.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.PracticeCenterPreview.Banner
    ) {
      writer.name("subtext")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtext)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
