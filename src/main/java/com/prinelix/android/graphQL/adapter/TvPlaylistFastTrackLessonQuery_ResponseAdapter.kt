/*
 * Parses and writes the JSON response of TvPlaylistFastTrackLessonQuery as nested model objects,
 * one stateless singleton adapter per response object. Reading starts at Data, which reads course;
 * Course reads fastTrackScope, FastTrackScope reads fastTrackLesson, and FastTrackLesson reads the
 * lesson's own fields plus contents, fastTrack, chapter, term and course. Each fromJson matches
 * field names against its RESPONSE_NAMES, fills nullable locals and then checks the required ones.
 * Content, Course1 and Term rewind the reader so that a fragment adapter can read the same object
 * a second time. Each toJson writes the fields back in a fixed order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.prinelix.android.graphQL.TvPlaylistFastTrackLessonQuery
import com.prinelix.android.graphQL.fragment.PartTermImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.TvContentPreviewVideo
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum
import com.prinelix.android.graphQL.type.adapter.ChapterTypeV2Enum_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
/**
 * Holds no state, so the nested adapters can be shared across threads and across responses.
 */
object TvPlaylistFastTrackLessonQuery_ResponseAdapter {
  /**
   * Maps a lesson's chapter object; the typeV2 value goes through the generated enum adapter
   * instead of a string adapter.
   */
  object Chapter : com.apollographql.apollo.api.Adapter<TvPlaylistFastTrackLessonQuery.Chapter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistFastTrackLessonQuery.Chapter {
      var id: kotlin.String? = null
      var name: kotlin.String? = null
      var typeV2: ChapterTypeV2Enum? = null

      // The index that selectName returns is the position of the matched name in RESPONSE_NAMES,
      // so for {"id":"c1","name":"Intro","typeV2":…} the branches run 0, 1 and 2, and any other
      // result ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> typeV2 = ChapterTypeV2Enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each required field is checked after the loop rather than on the spot, so JSON fields may
      // arrive in any order; missingField raises the error that names the field.
      if (id == null) {
        missingField(reader, "id")
      }

      if (name == null) {
        missingField(reader, "name")
      }

      if (typeV2 == null) {
        missingField(reader, "typeV2")
      }

      return TvPlaylistFastTrackLessonQuery.Chapter(
        id = id,
        name = name,
        typeV2 = typeV2
      )
    }

    /**
     * Writes only the field names and values, not the surrounding braces, so the caller's wrapping
     * adapter must open and close the object around this call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistFastTrackLessonQuery.Chapter) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("typeV2")
      ChapterTypeV2Enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.typeV2)
    }

    /**
     * The order of this list must match the when branches in fromJson; moving "name" ahead of "id"
     * would store each value in the wrong variable.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "name", "typeV2")
  }

  /**
   * Handles one element of a lesson's contents list, which can be any of several types, and is
   * told apart by __typename.
   */
  object Content : com.apollographql.apollo.api.Adapter<TvPlaylistFastTrackLessonQuery.Content> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistFastTrackLessonQuery.Content {
      var __typename: kotlin.String? = null
      var tvContentPreviewVideo: TvContentPreviewVideo? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This object fails with IllegalStateException instead of missingField, so a missing
      // __typename surfaces as a different exception type than the other required fields do.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      } else {
           // The Video fragment is parsed only when the check built from "Video", the received
           // __typename and the two values from customScalarAdapters passes; otherwise
           // tvContentPreviewVideo stays null.
           if(possibleTypes("Video").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          val composedAdapter = com.prinelix.android.graphQL.fragment.TvContentPreviewVideoImpl_ResponseAdapter.TvContentPreviewVideo
          // The loop above has already consumed the fields, so the reader goes back to the start
          // of this object and the fragment adapter reads it again, picking out its own fields.
          reader.rewind()
          tvContentPreviewVideo = composedAdapter.fromJson(reader, customScalarAdapters)
        }
      }

      return TvPlaylistFastTrackLessonQuery.Content(
        __typename = __typename,
        tvContentPreviewVideo = tvContentPreviewVideo
      )
    }

    /**
     * The fragment's fields go into the same JSON object as __typename, with no extra name written
     * before them, and they are left out entirely when no fragment was parsed.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistFastTrackLessonQuery.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.tvContentPreviewVideo?.let { com.prinelix.android.graphQL.fragment.TvContentPreviewVideoImpl_ResponseAdapter.TvContentPreviewVideo.write(writer, customScalarAdapters, it) }
    }

    val RESPONSE_NAMES: List<kotlin.String> = listOf("__typename")
  }

  /**
   * Holds only the fastTrackScope object that sits under the query's course field.
   */
  object Course : com.apollographql.apollo.api.Adapter<TvPlaylistFastTrackLessonQuery.Course> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistFastTrackLessonQuery.Course {
      var fastTrackScope: TvPlaylistFastTrackLessonQuery.FastTrackScope? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fastTrackScope = FastTrackScope.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      if (fastTrackScope == null) {
        missingField(reader, "fastTrackScope")
      }

      return TvPlaylistFastTrackLessonQuery.Course(
        fastTrackScope = fastTrackScope
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistFastTrackLessonQuery.Course) {
      writer.name("fastTrackScope")
      FastTrackScope.obj(false).toJson(writer, customScalarAdapters, value.fastTrackScope)
    }

    val RESPONSE_NAMES: List<kotlin.String> = listOf("fastTrackScope")
  }

  /**
   * Handles the course that a lesson points back to; its fields come from the OnCourse adapter run
   * over the same object.
   */
  object Course1 : com.apollographql.apollo.api.Adapter<TvPlaylistFastTrackLessonQuery.Course1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistFastTrackLessonQuery.Course1 {
      var __typename: kotlin.String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets OnCourse read id, name and englishName from the same object that just
      // yielded __typename.
      reader.rewind()
      val onCourse = OnCourse.fromJson(reader, customScalarAdapters)

      // This check runs only after OnCourse has finished, so an error raised there while parsing
      // comes before a missing __typename is reported.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return TvPlaylistFastTrackLessonQuery.Course1(
        __typename = __typename,
        onCourse = onCourse
      )
    }

    /**
     * OnCourse writes its three fields into the same object directly after __typename, so the
     * output stays a single flat JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistFastTrackLessonQuery.Course1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OnCourse.toJson(writer, customScalarAdapters, value.onCourse)
    }

    val RESPONSE_NAMES: List<kotlin.String> = listOf("__typename")
  }

  /**
   * Root adapter for the query result; everything else is reached through its single course field.
   */
  object Data : com.apollographql.apollo.api.Adapter<TvPlaylistFastTrackLessonQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistFastTrackLessonQuery.Data {
      var course: TvPlaylistFastTrackLessonQuery.Course? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (course == null) {
        missingField(reader, "course")
      }

      return TvPlaylistFastTrackLessonQuery.Data(
        course = course
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistFastTrackLessonQuery.Data) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }

    val RESPONSE_NAMES: List<kotlin.String> = listOf("course")
  }

  /**
   * Reads the fast track that a lesson belongs to; all four string fields are required.
   */
  object FastTrack : com.apollographql.apollo.api.Adapter<TvPlaylistFastTrackLessonQuery.FastTrack> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistFastTrackLessonQuery.FastTrack {
      var id: kotlin.String? = null
      var name: kotlin.String? = null
      var englishName: kotlin.String? = null
      var description: kotlin.String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (name == null) {
        missingField(reader, "name")
      }

      if (englishName == null) {
        missingField(reader, "englishName")
      }

      if (description == null) {
        missingField(reader, "description")
      }

      return TvPlaylistFastTrackLessonQuery.FastTrack(
        id = id,
        name = name,
        englishName = englishName,
        description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistFastTrackLessonQuery.FastTrack) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "name", "englishName",
        "description")
  }

  /**
   * Core lesson record that gathers the scalar fields and all the nested objects; it leans on
   * every other adapter here except Data, Course and FastTrackScope.
   */
  object FastTrackLesson : com.apollographql.apollo.api.Adapter<TvPlaylistFastTrackLessonQuery.FastTrackLesson> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistFastTrackLessonQuery.FastTrackLesson {
      var id: kotlin.String? = null
      var name: kotlin.String? = null
      var free: kotlin.Boolean? = null
      var contents: kotlin.collections.List<TvPlaylistFastTrackLessonQuery.Content>? = null
      var fastTrack: TvPlaylistFastTrackLessonQuery.FastTrack? = null
      var chapter: TvPlaylistFastTrackLessonQuery.Chapter? = null
      var term: TvPlaylistFastTrackLessonQuery.Term? = null
      var course: TvPlaylistFastTrackLessonQuery.Course1? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> free = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each element of contents is parsed with the Content adapter, so one list can mix
          // elements that carry the Video fragment with elements that don't.
          3 -> contents = ListAdapter(Content.obj(true)).fromJson(reader,
              customScalarAdapters)
          4 -> fastTrack = FastTrack.obj(false).fromJson(reader, customScalarAdapters)
          5 -> chapter = Chapter.obj(false).fromJson(reader, customScalarAdapters)
          // term and course are built with true as the second argument, unlike fastTrack and
          // chapter, which use false.
          6 -> term = Term.obj(true).fromJson(reader, customScalarAdapters)
          7 -> course = Course1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (name == null) {
        missingField(reader, "name")
      }

      if (free == null) {
        missingField(reader, "free")
      }

      if (contents == null) {
        missingField(reader, "contents")
      }

      if (fastTrack == null) {
        missingField(reader, "fastTrack")
      }

      if (chapter == null) {
        missingField(reader, "chapter")
      }

      if (term == null) {
        missingField(reader, "term")
      }

      if (course == null) {
        missingField(reader, "course")
      }

      return TvPlaylistFastTrackLessonQuery.FastTrackLesson(
        id = id,
        name = name,
        free = free,
        contents = contents,
        fastTrack = fastTrack,
        chapter = chapter,
        term = term,
        course = course
      )
    }

    /**
     * Writes all eight fields in RESPONSE_NAMES order, using the same adapter setup for each field
     * as fromJson does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistFastTrackLessonQuery.FastTrackLesson) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("free")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.free)
      writer.name("contents")
      ListAdapter(Content.obj(true)).toJson(writer, customScalarAdapters, value.contents)
      writer.name("fastTrack")
      FastTrack.obj(false).toJson(writer, customScalarAdapters, value.fastTrack)
      writer.name("chapter")
      Chapter.obj(false).toJson(writer, customScalarAdapters, value.chapter)
      writer.name("term")
      Term.obj(true).toJson(writer, customScalarAdapters, value.term)
      writer.name("course")
      Course1.obj(true).toJson(writer, customScalarAdapters, value.course)
    }

    /**
     * "course" sits at index 7 and goes to the Course1 adapter, not Course; Course is used only
     * under Data.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "name", "free", "contents",
        "fastTrack", "chapter", "term", "course")
  }

  /**
   * Middle step between the query's course and the lesson; its one field is required.
   */
  object FastTrackScope : com.apollographql.apollo.api.Adapter<TvPlaylistFastTrackLessonQuery.FastTrackScope> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistFastTrackLessonQuery.FastTrackScope {
      var fastTrackLesson: TvPlaylistFastTrackLessonQuery.FastTrackLesson? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fastTrackLesson = FastTrackLesson.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      if (fastTrackLesson == null) {
        missingField(reader, "fastTrackLesson")
      }

      return TvPlaylistFastTrackLessonQuery.FastTrackScope(
        fastTrackLesson = fastTrackLesson
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistFastTrackLessonQuery.FastTrackScope) {
      writer.name("fastTrackLesson")
      FastTrackLesson.obj(false).toJson(writer, customScalarAdapters, value.fastTrackLesson)
    }

    val RESPONSE_NAMES: List<kotlin.String> = listOf("fastTrackLesson")
  }

  /**
   * Reads the course fields that Course1 takes from the shared object after rewinding; it is never
   * reached through its own JSON name.
   */
  object OnCourse : com.apollographql.apollo.api.Adapter<TvPlaylistFastTrackLessonQuery.OnCourse> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistFastTrackLessonQuery.OnCourse {
      var id: kotlin.String? = null
      var name: kotlin.String? = null
      var englishName: kotlin.String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (name == null) {
        missingField(reader, "name")
      }

      if (englishName == null) {
        missingField(reader, "englishName")
      }

      return TvPlaylistFastTrackLessonQuery.OnCourse(
        id = id,
        name = name,
        englishName = englishName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistFastTrackLessonQuery.OnCourse) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
    }

    val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "name", "englishName")
  }

  /**
   * Handles a lesson's term, whose content is read by the shared PartTerm fragment adapter.
   */
  object Term : com.apollographql.apollo.api.Adapter<TvPlaylistFastTrackLessonQuery.Term> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvPlaylistFastTrackLessonQuery.Term {
      var __typename: kotlin.String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in Course1, this goes back to the start of the object so that PartTerm can read its
      // fields from the same object after __typename.
      reader.rewind()
      val partTerm = PartTermImpl_ResponseAdapter.PartTerm.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return TvPlaylistFastTrackLessonQuery.Term(
        __typename = __typename,
        partTerm = partTerm
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvPlaylistFastTrackLessonQuery.Term) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields straight after __typename, into the same object.
      PartTermImpl_ResponseAdapter.PartTerm.toJson(writer, customScalarAdapters, value.partTerm)
    }

    val RESPONSE_NAMES: List<kotlin.String> = listOf("__typename")
  }
}
