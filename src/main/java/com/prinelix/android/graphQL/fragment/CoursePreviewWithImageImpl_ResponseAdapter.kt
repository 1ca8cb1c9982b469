/*
 * Turns the JSON of a course preview into CoursePreviewWithImage objects and back, with one Apollo
 * Adapter per object level. The outer adapter reads the course fields and hands the iconImage and
 * backgroundImage objects to the nested IconImage and BackgroundImage adapters, which are wrapped
 * so that a JSON null yields a Kotlin null. All three adapters follow one pattern: a
 * RESPONSE_NAMES list whose positions match the branches of a when, then a loop that stops when no
 * listed name is selected, then checks on the required fields.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CoursePreviewWithImageImpl_ResponseAdapter {

  object CoursePreviewWithImage : Adapter<com.prinelix.android.graphQL.fragment.CoursePreviewWithImage> {
    /**
     * Fields start as null so that a name absent from the JSON stays null. After the loop,
     * englishName, id and name must be set or missingField fails the read, while both images may
     * stay null. A repeated name just overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CoursePreviewWithImage {
      var _englishName: String? = null
      var _id: String? = null
      var _name: String? = null
      var _iconImage: com.prinelix.android.graphQL.fragment.CoursePreviewWithImage.IconImage? = null
      var _backgroundImage: com.prinelix.android.graphQL.fragment.CoursePreviewWithImage.BackgroundImage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) consumes the braces of the nested object around IconImage's own field loop.
          // nullable() maps a JSON null here to a null image without calling IconImage.
          3 -> _iconImage = IconImage.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> _backgroundImage = BackgroundImage.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.CoursePreviewWithImage(
          _englishName ?: missingField(reader, "englishName"),
          _id ?: missingField(reader, "id"),
          _name ?: missingField(reader, "name"),
          _iconImage,
          _backgroundImage
      )
    }

    /**
     * Writes only names and values. The enclosing object braces come from the caller, such as the
     * obj wrapper. A null image is written as JSON null by the nullable wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.CoursePreviewWithImage) {
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("iconImage")
      IconImage.obj(false).nullable().toJson(writer, customScalarAdapters, value.iconImage)
      writer.name("backgroundImage")
      BackgroundImage.obj(false).nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
    }

    /**
     * The position in this list is the index that selectName returns. Reordering it without
     * changing the when branches in fromJson would store values in the wrong fields, for example
     * swapping id and name.
     */
    val RESPONSE_NAMES = listOf(
        "englishName",
        "id",
        "name",
        "iconImage",
        "backgroundImage"
    )
  }

  object IconImage : Adapter<com.prinelix.android.graphQL.fragment.CoursePreviewWithImage.IconImage> {
    /**
     * Reads a single required src string, and an object with no src fails through missingField. A
     * null iconImage never reaches here, because the outer nullable wrapper handles it first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CoursePreviewWithImage.IconImage {
      var _src: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.CoursePreviewWithImage.IconImage(_src ?: missingField(reader, "src"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.CoursePreviewWithImage.IconImage) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }

    val RESPONSE_NAMES = listOf(
        "src"
    )
  }

  object BackgroundImage : Adapter<com.prinelix.android.graphQL.fragment.CoursePreviewWithImage.BackgroundImage> {
    /**
     * Same pattern as IconImage: src is required, and a null backgroundImage is handled by the
     * nullable wrapper before this is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CoursePreviewWithImage.BackgroundImage {
      var _src: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.CoursePreviewWithImage.BackgroundImage(_src ?: missingField(reader, "src"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.CoursePreviewWithImage.BackgroundImage) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }

    val RESPONSE_NAMES = listOf(
        "src"
    )
  }
}
