/*
 * Reads and writes the OnboardingDepartmentFilter fragment as JSON. The outer adapter scans the
 * fields of an open object. It passes id, name and englishName through StringAdapter and image
 * through the nested Image adapter, then builds the model. Writing emits the same four names in
 * the same order. fromReader and writeTo are public so a parent adapter that has already opened
 * the object can reuse them; fromJson and toJson wrap them for the Adapter interface.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object OnboardingDepartmentFilterImpl_ResponseAdapter {
  public object OnboardingDepartmentFilter :
      Adapter<com.prinelix.android.graphQL.fragment.OnboardingDepartmentFilter> {
    public fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.OnboardingDepartmentFilter {
      // A key that is never seen leaves its slot null, and the construction step then fails
      // through missingField.
      var _id: String? = null
      var _name: String? = null
      var _englishName: String? = null
      var _image: com.prinelix.android.graphQL.fragment.OnboardingDepartmentFilter.Image? = null
      while (true) {
        // The branch numbers are positions in RESPONSE_NAMES, so "image" at index 3 selects branch
        // 3. The loop ends once selectName yields no listed index.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) wraps the Image adapter so the wrapper opens and closes the nested JSON
          // object itself, without buffering it.
          3 -> _image = Image.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built only after the loop, so the JSON keys may arrive in any order.
      return com.prinelix.android.graphQL.fragment.OnboardingDepartmentFilter(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        englishName = _englishName ?: missingField(reader, "englishName"),
        image = _image ?: missingField(reader, "image")
      )
    }

    public fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.OnboardingDepartmentFilter
    ) {
      // This assumes the caller has begun the enclosing object; only names and values are written
      // here.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)

      writer.name("image")
      // The same unbuffered wrapper as in reading writes the image as its own nested object
      // holding "src".
      Image.obj(false).toJson(writer, customScalarAdapters, value.image)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.OnboardingDepartmentFilter
    ) {
      writeTo(writer, customScalarAdapters, value)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.OnboardingDepartmentFilter =
        fromReader(reader, customScalarAdapters)

    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "englishName",
      "image"
    )
  }

  public object Image : Adapter<com.prinelix.android.graphQL.fragment.OnboardingDepartmentFilter.Image> {
    /**
     * The obj wrapper calls this after opening the image object, so only the src key is looked for
     * here.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.OnboardingDepartmentFilter.Image {
      var _src: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.OnboardingDepartmentFilter.Image(
        src = _src ?: missingField(reader, "src")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.OnboardingDepartmentFilter.Image
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }

    public val RESPONSE_NAMES: List<String> = listOf(
      "src"
    )
  }
}
