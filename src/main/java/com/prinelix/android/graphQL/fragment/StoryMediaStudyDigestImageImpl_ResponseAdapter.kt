/*
 * Converts between JSON and StoryMediaStudyDigestImage, which has a required nested image object
 * and a required boolean. The outer adapter reads and writes the fields of an object its caller
 * has already opened. It hands the nested value to Image wrapped by obj(false), which opens and
 * closes that inner object itself, so Image only walks the names inside it.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

class StoryMediaStudyDigestImageImpl_ResponseAdapter {
  /**
   * @see com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestImage
   */
  object StoryMediaStudyDigestImage : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestImage {
      var _image: com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestImage.Image? = null
      var _canShare: kotlin.Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Image.obj(false) consumes the whole {"src": ...} object, so afterwards the reader sits
          // at the next outer key.
          0 -> _image = Image.obj(false).fromJson(reader,
              customScalarAdapters)
          1 -> _canShare = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so past these checks both locals are non-null; a payload
      // without "image" fails here before canShare is checked.
      if(_image == null) missingField(reader, "image")
      if(_canShare == null) missingField(reader, "canShare")
      return com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestImage(
        image = _image,
        canShare = _canShare
      )
    }

    /**
     * Emits keys in the fixed order image then canShare, whatever order they were read in; the
     * caller opens and closes the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestImage) {
      writer.name("image")
      Image.obj(false).toJson(writer,
          customScalarAdapters, value.image)
      writer.name("canShare")
      com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.canShare)
    }

      /**
       * Indices here drive the when in fromJson: 0 is image and 1 is canShare.
       */
      val RESPONSE_NAMES: List<String> = listOf(
        "image",
        "canShare"
      )
  }

  /**
   * @see com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestImage.Image
   */
  object Image : com.apollographql.apollo.api.Adapter<com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestImage.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "src"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestImage.Image {
      var _src: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _src = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With no src key the loop leaves _src null and missingField throws, so no Image is built
      // without a source.
      if(_src == null) missingField(reader, "src")
      return com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestImage.Image(
        src = _src
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.StoryMediaStudyDigestImage.Image) {
      writer.name("src")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }
}
