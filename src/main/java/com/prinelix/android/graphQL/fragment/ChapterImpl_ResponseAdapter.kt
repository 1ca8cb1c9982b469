/*
 * Reads and writes the Chapter fragment as JSON. The Chapter adapter matches five field names by
 * index. It passes the lessons array, element by element, to the Lesson adapter, and typeV2 to the
 * generated enum adapter. Each lesson object is buffered by obj(true), so after __typename is
 * picked out, the object can be rewound and read again in full as a ShortLesson fragment.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum
import com.prinelix.android.graphQL.type.adapter.ChapterTypeV2Enum_ResponseAdapter
import java.util.ArrayList

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ChapterImpl_ResponseAdapter {
  object Chapter : Adapter<com.prinelix.android.graphQL.fragment.Chapter> {
    /**
     * Indices into this list drive the when branches in fromJson; "description" at index 3 is the
     * only optional field.
     */
    val CHAPTER_FIELD_NAMES: List<String> = listOf(
        "id",
        "name",
        "lessons",
        "description",
        "typeV2"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Chapter {
      var id: String? = null
      var name: String? = null
      var lessons: ArrayList<com.prinelix.android.graphQL.fragment.Chapter.Lesson>? = null
      var description: String? = null
      var typeV2: ChapterTypeV2Enum? = null
      while(true) {
        when (reader.selectName(CHAPTER_FIELD_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // ListAdapter applies the buffered Lesson adapter to each array element; the result is
          // cast to ArrayList to match the data class's field type.
          2 -> lessons = ListAdapter(Lesson.obj(true)).fromJson(reader, customScalarAdapters) as ArrayList<com.prinelix.android.graphQL.fragment.Chapter.Lesson>
          // A JSON null and an absent key both leave description null, and it is never passed to
          // missingField below.
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> typeV2 = ChapterTypeV2Enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object with id, name, an empty lessons array and typeV2 but no description yields a
      // Chapter with no lessons and a null description; dropping "lessons" instead makes
      // missingField throw.
      return com.prinelix.android.graphQL.fragment.Chapter(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        lessons = lessons ?: missingField(reader, "lessons"),
        description = description,
        typeV2 = typeV2 ?: missingField(reader, "typeV2")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Chapter
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("lessons")
      ListAdapter(Lesson.obj(true)).toJson(writer, customScalarAdapters, value.lessons)
      writer.name("description")
      // description is always written, as a JSON null when absent, so the output always carries
      // all five keys.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("typeV2")
      ChapterTypeV2Enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.typeV2)
    }
  }

  object Lesson : Adapter<com.prinelix.android.graphQL.fragment.Chapter.Lesson> {
    val LESSON_FIELD_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Chapter.Lesson {
      var __typename: String? = null
      while(true) {
          when (reader.selectName(LESSON_FIELD_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
          }
      }
      // Rewinding returns to the start of the buffered lesson object, so ShortLesson sees the
      // fields the loop above skipped.
      reader.rewind()
      val shortLesson = ShortLessonImpl_ResponseAdapter.ShortLesson.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Chapter.Lesson(
        __typename = __typename ?: missingField(reader, "__typename"),
        shortLesson = shortLesson
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.Chapter.Lesson
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // ShortLesson writes its fields into the same lesson object right after __typename, without
      // a name of its own.
      ShortLessonImpl_ResponseAdapter.ShortLesson.toJson(writer, customScalarAdapters, value.shortLesson)
    }
  }
}
