/*
 * Converts the VideoReference fragment between JSON and its Kotlin classes, with one adapter per
 * nested type. Reading starts at the VideoReference adapter, which passes the videoPreview object
 * to the VideoPreview adapter, and that adapter passes thumbnailImage to the ThumbnailImage
 * adapter. Each fromJson works on an object the caller has already opened, and each toJson writes
 * only names and values into an object the caller has opened. Nested objects are wrapped with
 * obj(false), so the wrapper opens and closes them around the inner adapter.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object VideoReferenceImpl_ResponseAdapter {
  object ThumbnailImage : Adapter<com.prinelix.android.graphQL.fragment.VideoReference.ThumbnailImage> {
    /**
     * The index of each name here is the branch number that fromJson's when expects, so reordering
     * this list breaks decoding.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "src"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.VideoReference.ThumbnailImage {
      var _src: String? = null
      // Keys may come in any order, and a repeated key overwrites the earlier value; any result of
      // selectName that is not a listed index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"src":"a.jpg"} gives index 0, then the loop ends, and the result is
      // ThumbnailImage(src = "a.jpg"); without "src" the read fails through missingField.
      return com.prinelix.android.graphQL.fragment.VideoReference.ThumbnailImage(
        src = _src ?: missingField(reader, "src")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.VideoReference.ThumbnailImage
    ) {
      // Writes the field into an object that the caller has already begun.
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  object VideoPreview : Adapter<com.prinelix.android.graphQL.fragment.VideoReference.VideoPreview> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "duration",
      "thumbnailImage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.VideoReference.VideoPreview {
      var _id: String? = null
      var _name: String? = null
      var _duration: Int? = null
      var _thumbnailImage: com.prinelix.android.graphQL.fragment.VideoReference.ThumbnailImage? = null
      // Fields stay null until their key is read, which is how a missing required key is detected
      // after the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _duration = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) opens the nested thumbnail object so that the ThumbnailImage adapter sees
          // its fields directly.
          3 -> _thumbnailImage = ThumbnailImage.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, so an absent key, for example no "duration", fails through
      // missingField instead of building a partial object.
      return com.prinelix.android.graphQL.fragment.VideoReference.VideoPreview(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        duration = _duration ?: missingField(reader, "duration"),
        thumbnailImage = _thumbnailImage ?: missingField(reader, "thumbnailImage")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.VideoReference.VideoPreview
    ) {
      // Output follows the RESPONSE_NAMES order, while fromJson accepts any key order, so a
      // written value reads back the same.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("thumbnailImage")
      ThumbnailImage.obj(false).toJson(writer, customScalarAdapters, value.thumbnailImage)
    }
  }

  object VideoReference : Adapter<com.prinelix.android.graphQL.fragment.VideoReference> {
    val RESPONSE_NAMES: List<String> = listOf(
      "canShowVideo",
      "seconds",
      "description",
      "videoPreview"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.VideoReference {
      var _canShowVideo: Boolean? = null
      var _seconds: Int? = null
      var _description: String? = null
      var _videoPreview: com.prinelix.android.graphQL.fragment.VideoReference.VideoPreview? = null
      while (true) {
        // Indices 0 to 3 follow RESPONSE_NAMES: canShowVideo, seconds, description, videoPreview.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canShowVideo = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _seconds = IntAdapter.fromJson(reader, customScalarAdapters)
          // description is the only nullable field, so either an explicit JSON null or a missing
          // key leaves it null.
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _videoPreview = VideoPreview.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.VideoReference(
        canShowVideo = _canShowVideo ?: missingField(reader, "canShowVideo"),
        seconds = _seconds ?: missingField(reader, "seconds"),
        description = _description,
        videoPreview = _videoPreview ?: missingField(reader, "videoPreview")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.VideoReference
    ) {
      writer.name("canShowVideo")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canShowVideo)
      writer.name("seconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.seconds)
      writer.name("description")
      // A null description is still written under its name through the nullable adapter, not left
      // out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("videoPreview")
      VideoPreview.obj(false).toJson(writer, customScalarAdapters, value.videoPreview)
    }
  }
}
