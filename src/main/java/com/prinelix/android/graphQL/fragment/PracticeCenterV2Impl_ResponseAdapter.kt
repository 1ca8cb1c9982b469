/*
 * Converts the practice-center fragment between JSON and the PracticeCenterV2 data class, using
 * one adapter object for the root and one each for Question and Banner. Reading walks the object
 * key by key and keeps each recognised value in a nullable local. It then rejects the result if
 * any required field never appeared. Each question is read twice from one buffered object: once
 * for __typename, then again by the question-preview adapter after a rewind. Writing emits the
 * fields in RESPONSE_NAMES order and hands nested values to the same adapters used for reading.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.adapter.PracticeCenterProgressLevelEnum_ResponseAdapter

object PracticeCenterV2Impl_ResponseAdapter {
  object PracticeCenterV2 : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterV2> {
    /**
     * The position of each key here is the index selectName returns, so this list must stay in
     * step with the branches of the when in fromJson. A new field needs an entry here, a branch
     * with its index, and a missing-field check.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "questions",
      "banner",
      "fixingMistakeQuestionsCount",
      "level",
      "nextLevelAnsweredCorrectlyQuestionsCount",
      "nextLevelQuestionsCount"
    )

    /**
     * Collects fields in whatever order the JSON gives them. A key repeated in the input
     * overwrites the earlier value, because each branch simply assigns its local again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.PracticeCenterV2 {
      var id: String? = null
      var questions: ArrayList<com.prinelix.android.graphQL.fragment.PracticeCenterV2.Question>? = null
      var banner: com.prinelix.android.graphQL.fragment.PracticeCenterV2.Banner? = null
      var fixingMistakeQuestionsCount: Int? = null
      var level: com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum? = null
      var nextLevelAnsweredCorrectlyQuestionsCount: Int? = null
      var nextLevelQuestionsCount: Int? = null
      loop@ while (true) {
        // Any result other than indexes 0 to 6 ends the loop. Fields that were never seen stay
        // null and are caught by the checks below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list elements use a buffered object adapter because Question.fromJson rewinds the
          // reader to read each element a second time. The banner is never rewound, so it is read
          // unbuffered.
          1 -> questions =
              ListAdapter(Question.obj(true)).fromJson(reader, customScalarAdapters)
                  as ArrayList<com.prinelix.android.graphQL.fragment.PracticeCenterV2.Question>
          2 -> banner = Banner.obj(false).fromJson(reader, customScalarAdapters)
          3 -> fixingMistakeQuestionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> level = PracticeCenterProgressLevelEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> nextLevelAnsweredCorrectlyQuestionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> nextLevelQuestionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField cannot return, because the constructor below takes non-null values from these
      // locals. A single absent field therefore fails the whole fragment. For example, JSON that
      // has every key except level passes the first four checks and then fails at level.
      if (id == null) {
        missingField(reader, "id")
      }
      if (questions == null) {
        missingField(reader, "questions")
      }
      if (banner == null) {
        missingField(reader, "banner")
      }
      if (fixingMistakeQuestionsCount == null) {
        missingField(reader, "fixingMistakeQuestionsCount")
      }
      if (level == null) {
        missingField(reader, "level")
      }
      if (nextLevelAnsweredCorrectlyQuestionsCount == null) {
        missingField(reader, "nextLevelAnsweredCorrectlyQuestionsCount")
      }
      if (nextLevelQuestionsCount == null) {
        missingField(reader, "nextLevelQuestionsCount")
      }
      return com.prinelix.android.graphQL.fragment.PracticeCenterV2(
        id = id,
        questions = questions,
        banner = banner,
        fixingMistakeQuestionsCount = fixingMistakeQuestionsCount,
        level = level,
        nextLevelAnsweredCorrectlyQuestionsCount = nextLevelAnsweredCorrectlyQuestionsCount,
        nextLevelQuestionsCount = nextLevelQuestionsCount
      )
    }

    /**
     * Writes all seven fields in RESPONSE_NAMES order. Each field uses the same adapter as in
     * fromJson, including the buffered Question adapter for every list element and the enum
     * adapter's write for level.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.PracticeCenterV2
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("questions")
      ListAdapter(Question.obj(true)).toJson(writer, customScalarAdapters, value.questions)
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
   * Reads and writes one element of the questions list, whose __typename and preview fields share
   * a single JSON object.
   */
  object Question : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterV2.Question> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Makes two passes over the same object. The loop picks out only __typename, and then the
     * preview adapter reads the object again from its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.PracticeCenterV2.Question {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment is read from the same object, so start over from its beginning
      reader.rewind()
      val practiceCenterQuestionPreview =
          PracticeCenterQuestionPreviewImpl_ResponseAdapter.PracticeCenterQuestionPreview.fromJson(reader,
          customScalarAdapters)
      // This check runs after the preview read, so an object without __typename is still parsed by
      // the preview adapter before missingField rejects it.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.PracticeCenterV2.Question(
        __typename = __typename,
        practiceCenterQuestionPreview = practiceCenterQuestionPreview
      )
    }

    /**
     * Writes __typename and then lets the preview adapter write on the same writer. This mirrors
     * fromJson, which reads both parts from one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.PracticeCenterV2.Question
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PracticeCenterQuestionPreviewImpl_ResponseAdapter.PracticeCenterQuestionPreview.toJson(writer,
          customScalarAdapters, value.practiceCenterQuestionPreview)
    }
  }

  /**
   * Reads and writes the banner's two required strings.
   */
  object Banner : Adapter<com.prinelix.android.graphQL.fragment.PracticeCenterV2.Banner> {
    val RESPONSE_NAMES: List<String> = listOf(
      "subtext",
      "title"
    )

    /**
     * Accepts the keys in either order. As with the root, a missing subtext or title fails through
     * missingField, and subtext is checked first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.PracticeCenterV2.Banner {
      var subtext: String? = null
      var title: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subtext = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (subtext == null) {
        missingField(reader, "subtext")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      return com.prinelix.android.graphQL.fragment.PracticeCenterV2.Banner(
        subtext = subtext,
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.PracticeCenterV2.Banner
    ) {
      writer.name("subtext")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtext)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
