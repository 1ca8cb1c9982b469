/*
 * Converts Avatar128 and its nested Image between JSON and data classes. The outer fromJson
 * matches id, name and image against RESPONSE_NAMES and delegates the image object to the Image
 * adapter. toJson writes the same keys back in the same order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object Avatar128Impl_ResponseAdapter {
  object Avatar128 : Adapter<com.prinelix.android.graphQL.fragment.Avatar128> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Avatar128 {
      var _id: String? = null
      var _name: String? = null
      var _image: com.prinelix.android.graphQL.fragment.Avatar128.Image? = null
      loop@while (true) {
        // Indices follow RESPONSE_NAMES: 0 is id, 1 is name and 2 is image; any other result ends
        // the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Image.obj(false) parses the nested object with the Image adapter. Unlike contactPhone,
          // it has no nullable() wrapper, matching the non-null image property.
          2 -> _image = Image.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required; a response with only id and name reaches missingField for
      // image.
      return com.prinelix.android.graphQL.fragment.Avatar128(
      id = _id ?: missingField(reader, "id"),
      name = _name ?: missingField(reader, "name"),
      image = _image ?: missingField(reader, "image")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Avatar128
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("image")
      // The image is written as its own nested object through the same obj(false) wrapper used for
      // reading.
      Image.obj(false).toJson(writer, customScalarAdapters, value.image)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "image"
    )
  }

  object Image : Adapter<com.prinelix.android.graphQL.fragment.Avatar128.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Avatar128.Image {
      var _src: String? = null
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // src is required, so an image object without it fails through missingField.
      return com.prinelix.android.graphQL.fragment.Avatar128.Image(
      src = _src ?: missingField(reader, "src")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Avatar128.Image
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "src"
    )
  }
}
