/*
 * Converts between JSON and StoryMediaStudyDigestValue, which has a required nested image and a
 * required integer value. The outer adapter reads and writes the keys of an object the caller has
 * opened. It passes the nested image through Image wrapped in obj(false), which handles that inner
 * object's braces, so Image itself only handles the src key.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

class StoryMediaStudyDigestValueImpl_ResponseAdapter {
  /**
   * @see com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestValue
   */
  object StoryMediaStudyDigestValue : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestValue {
      var _image: com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestValue.Image? = null
      var _value: kotlin.Int? = null
      while (true) {
        // With {"value":5,"image":{"src":"a"}} selectName returns 1 then 0, so the integer is read
        // before the image; a result other than 0 or 1 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = Image.obj(false).fromJson(reader,
              customScalarAdapters)
          1 -> _value = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so both locals count as non-null after these lines; an
      // absent image is reported ahead of an absent value.
      if(_image == null) missingField(reader, "image")
      if(_value == null) missingField(reader, "value")
      return com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestValue(
        image = _image,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestValue) {
      writer.name("image")
      Image.obj(false).toJson(writer,
          customScalarAdapters, value.image)
      writer.name("value")
      // The data class field is `value`, the same name as the toJson parameter, so value.value is
      // the integer inside the fragment being written.
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }

      /**
       * Index 0 means image and 1 means value in the when of fromJson; the two must stay in step.
       */
      val RESPONSE_NAMES: List<String> = listOf(
        "image",
        "value"
      )
  }

  /**
   * @see com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestValue.Image
   */
  object Image : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestValue.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "src"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestValue.Image {
      var _src: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _src = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if(_src == null) missingField(reader, "src")
      return com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestValue.Image(
        src = _src
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestValue.Image) {
      writer.name("src")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }
}
