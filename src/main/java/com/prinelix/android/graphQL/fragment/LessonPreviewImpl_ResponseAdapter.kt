/*
 * Turns LessonPreview JSON into its data class and back. The top adapter reads five fields and
 * hands the chapter and course objects to the nested Chapter and Course adapters through
 * obj(true), which opens each object and buffers it. Those nested adapters make two passes over
 * one object: first they pick out __typename, then they rewind and let the ChapterPreview or
 * CoursePreview adapter parse the same fields into the fragment. Writing mirrors this by
 * flattening each fragment's fields into the object beside __typename.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Fragment: LessonPreview
 */
internal object LessonPreviewImpl_ResponseAdapter {
   object LessonPreview : Adapter<com.prinelix.android.graphQL.fragment.LessonPreview> {
   /**
    * The when branches depend on this order: index 0 is chapter and index 4 is name.
    */
   val responseNames: List<String> = listOf("chapter", "course", "free", "id", "name")

   override fun fromJson(reader:
       JsonReader, customScalarAdapters: CustomScalarAdapters):
       com.prinelix.android.graphQL.fragment.LessonPreview {
    var chapter: com.prinelix.android.graphQL.fragment.LessonPreview.Chapter? = null
    var course: com.prinelix.android.graphQL.fragment.LessonPreview.Course? = null
    var free: Boolean? = null
    var id: String? = null
    var name: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> {
          // The true argument buffers the chapter object, which Chapter's fromJson needs for its
          // rewind and second pass.
          chapter =
              Chapter.obj(true).fromJson(reader, customScalarAdapters)
        }
        1 -> {
          course =
                  Course.obj(true).fromJson(reader, customScalarAdapters)
        }
        2 -> {
          free = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          id = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          name = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        else -> {
          // The loop ends once no listed field remains; a key seen twice keeps its later value.
          break
        }
      }
    }
    // A null here means the field never appeared, and missingField raises an error naming it, so a
    // response lacking, for example, "free" fails instead of yielding a partial object.
    return com.prinelix.android.graphQL.fragment.LessonPreview(
    chapter = chapter ?: missingField(reader, "chapter"),
        course = course ?: missingField(reader, "course"),
      free = free ?: missingField(reader, "free"),
    id = id ?: missingField(reader, "id"),
    name = name ?: missingField(reader, "name")
      )
   }

   override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.prinelix.android.graphQL.fragment.LessonPreview
   ) {
    writer.name("chapter")
    // The same buffered object wrapper is used as when reading, so the nested adapter's output
    // lands inside a chapter object.
    Chapter.obj(true).toJson(writer, customScalarAdapters, value.chapter)
    writer.name("course")
    Course.obj(true).toJson(writer, customScalarAdapters, value.course)
    writer.name("free")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.free)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
   }
   }
  	   /**
  	    * Builds the course value from one JSON object, producing both its __typename and its
  	    * CoursePreview fragment.
  	    */
  	   object Course : Adapter<com.prinelix.android.graphQL.fragment.LessonPreview.Course> {
   val responseNames: List<String> = listOf("__typename")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
       com.prinelix.android.graphQL.fragment.LessonPreview.Course {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        else -> {
          break
        }
      }
    }
    // Read the same object again for the CoursePreview fragment fields
    reader.rewind()
	        // After the rewind, the CoursePreview adapter starts again at the object's first field
	        // and takes its own fields from it, so both passes see the same data.
	        val coursePreview = CoursePreviewImpl_ResponseAdapter.CoursePreview.fromJson(reader, customScalarAdapters)
    return com.prinelix.android.graphQL.fragment.LessonPreview.Course(
    __typename = __typename ?: missingField(reader, "__typename"),
        coursePreview = coursePreview
      )
   }

   override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.prinelix.android.graphQL.fragment.LessonPreview.Course
   ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written before this call, so the fragment's fields go straight into the
        // course object next to __typename instead of under a nested key.
        com.prinelix.android.graphQL.fragment.CoursePreviewImpl_ResponseAdapter.CoursePreview.toJson(
          writer,
      customScalarAdapters,
          value.coursePreview
      )

   }
   }
  	   /**
  	    * Uses the same two-pass scheme as Course, but for the chapter object and the
  	    * ChapterPreview fragment.
  	    */
  	   object Chapter : Adapter<com.prinelix.android.graphQL.fragment.LessonPreview.Chapter> {
   val responseNames: List<String> = listOf("__typename")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
       com.prinelix.android.graphQL.fragment.LessonPreview.Chapter {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        else -> {
          break
        }
      }
    }
    // Read the same object again for the ChapterPreview fragment fields
    reader.rewind()
	        // The __typename check runs only after this read, so a missing typename is reported
	        // once the fragment has parsed.
	        val chapterPreview = ChapterPreviewImpl_ResponseAdapter.ChapterPreview.fromJson(reader, customScalarAdapters)
    return com.prinelix.android.graphQL.fragment.LessonPreview.Chapter(
    __typename = __typename ?: missingField(reader, "__typename"),
        chapterPreview = chapterPreview
      )
   }

   override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.prinelix.android.graphQL.fragment.LessonPreview.Chapter
   ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // As with Course, the fragment's fields are written flat into the chapter object.
        com.prinelix.android.graphQL.fragment.ChapterPreviewImpl_ResponseAdapter.ChapterPreview.toJson(
          writer,
      customScalarAdapters,
          value.chapterPreview
      )

   }
   }
}
