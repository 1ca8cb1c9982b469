/*
 * Converts between JSON and StoryMediaStudyDigestSummary, whose three integer counts and nested
 * image are all required. fromJson and toJson work inside an object the caller has opened. For the
 * nested image they delegate to the Image adapter wrapped by obj(false), which opens and closes
 * the inner object, while Image itself reads or writes only its src key. Input key order is free;
 * output order is fixed by the sequence of calls in toJson.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

class StoryMediaStudyDigestSummaryImpl_ResponseAdapter {
  /**
   * @see com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestSummary
   */
  object StoryMediaStudyDigestSummary : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestSummary> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestSummary {
      var _studyTimeHours: kotlin.Int? = null
      var _questionCount: kotlin.Int? = null
      var _videoCount: kotlin.Int? = null
      var _image: com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestSummary.Image? = null
      while (true) {
        // Indices 0 to 3 follow RESPONSE_NAMES, so
        // {"videoCount":3,"image":{"src":"x"},"studyTimeHours":2,"questionCount":10} selects 2, 3,
        // 0, 1 and fills every local; a result outside 0 to 3 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _studyTimeHours = com.apollographql.apollo.api.IntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _questionCount = com.apollographql.apollo.api.IntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _videoCount = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) reads the whole nested object, leaving the reader at the next summary key.
          3 -> _image = Image.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Each missingField returns Nothing, which makes the four locals non-null for the
      // constructor. The first absent key in this order is the one reported, so a payload missing
      // both questionCount and image names questionCount.
      if(_studyTimeHours == null) missingField(reader, "studyTimeHours")
      if(_questionCount == null) missingField(reader, "questionCount")
      if(_videoCount == null) missingField(reader, "videoCount")
      if(_image == null) missingField(reader, "image")
      return com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestSummary(
        studyTimeHours = _studyTimeHours,
        questionCount = _questionCount,
        videoCount = _videoCount,
        image = _image
      )
    }

    /**
     * Writes the three counts and then image in a fixed order; the caller must already have begun
     * the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestSummary) {
      writer.name("studyTimeHours")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.studyTimeHours)
      writer.name("questionCount")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.questionCount)
      writer.name("videoCount")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.videoCount)
      writer.name("image")
      Image.obj(false).toJson(writer,
          customScalarAdapters, value.image)
    }

      /**
       * Positions are the indices fromJson switches on; moving an entry without moving its branch
       * would route values into the wrong field.
       */
      val RESPONSE_NAMES: List<String> = listOf(
        "studyTimeHours",
        "questionCount",
        "videoCount",
        "image"
      )
  }

  /**
   * @see com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestSummary.Image
   */
  object Image : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestSummary.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "src"
    )

    /**
     * Same walk as the outer adapter but with one key: any other result ends the loop, and an
     * absent src throws through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestSummary.Image {
      var _src: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _src = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if(_src == null) missingField(reader, "src")
      return com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestSummary.Image(
        src = _src
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestSummary.Image) {
      writer.name("src")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }
}
