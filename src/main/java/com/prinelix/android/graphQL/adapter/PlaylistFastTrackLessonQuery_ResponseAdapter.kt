/*
 * Converts the PlaylistFastTrackLessonQuery response between JSON and its model along a single
 * chain. Data reads course, Course reads fastTrackScope, FastTrackScope reads fastTrackLesson, and
 * FastTrackLesson hands its object to the shared FastTrackLesson fragment adapter. Only that last
 * level rewinds the reader, so only it is reached through obj(true), and the levels above stream
 * with plain obj(). Each level's field is required through missingField, so a gap anywhere in the
 * chain throws instead of giving a partial model. Writing walks the same chain, with __typename
 * written before the fragment fields.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.PlaylistFastTrackLessonQuery
import com.prinelix.android.graphQL.fragment.FastTrackLessonImpl_ResponseAdapter

class PlaylistFastTrackLessonQuery_ResponseAdapter {
  object Course : Adapter<PlaylistFastTrackLessonQuery.Course> {
    val responseNames: List<String> = listOf(
      "fastTrackScope"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistFastTrackLessonQuery.Course {
      var _fastTrackScope: PlaylistFastTrackLessonQuery.FastTrackScope? = null
      while (true) {
        // Any result other than 0 ends the loop, so _fastTrackScope stays null unless that key
        // appeared.
        when (reader.selectName(responseNames)) {
          0 -> _fastTrackScope = FastTrackScope.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when fastTrackScope was absent, which stops the whole Data parse.
      return PlaylistFastTrackLessonQuery.Course(
        fastTrackScope = _fastTrackScope ?: missingField(reader, "fastTrackScope")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistFastTrackLessonQuery.Course) {
      writer.name("fastTrackScope")
      FastTrackScope.obj().toJson(writer, customScalarAdapters, value.fastTrackScope)
    }
  }

  object Data : Adapter<PlaylistFastTrackLessonQuery.Data> {
    val responseNames: List<String> = listOf(
      "course"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistFastTrackLessonQuery.Data {
      var _course: PlaylistFastTrackLessonQuery.Course? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // Course does not rewind, so it is read without buffering.
          0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistFastTrackLessonQuery.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistFastTrackLessonQuery.Data) {
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }
  }

  object FastTrackLesson : Adapter<PlaylistFastTrackLessonQuery.FastTrackLesson> {
    val responseNames: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistFastTrackLessonQuery.FastTrackLesson {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding restarts this buffered object, so the fragment adapter reads every field,
      // including those the loop above skipped.
      reader.rewind()
      val fastTrackLesson = FastTrackLessonImpl_ResponseAdapter.FastTrackLesson.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment adapter has consumed the object, so a
      // missing __typename throws after that work is done.
      return PlaylistFastTrackLessonQuery.FastTrackLesson(
        __typename = __typename ?: missingField(reader, "__typename"),
        fastTrackLesson = fastTrackLesson
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistFastTrackLessonQuery.FastTrackLesson) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No object is opened here, so the fragment's fields go into the object that
      // FastTrackScope's obj(true) opened, after __typename.
      FastTrackLessonImpl_ResponseAdapter.FastTrackLesson.toJson(writer, customScalarAdapters, value.fastTrackLesson)
    }
  }

  object FastTrackScope : Adapter<PlaylistFastTrackLessonQuery.FastTrackScope> {
    val responseNames: List<String> = listOf(
      "fastTrackLesson"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistFastTrackLessonQuery.FastTrackScope {
      var _fastTrackLesson: PlaylistFastTrackLessonQuery.FastTrackLesson? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(true) buffers this object because FastTrackLesson.fromJson rewinds it; plain obj()
          // would leave nothing to rewind to.
          0 -> _fastTrackLesson = FastTrackLesson.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlaylistFastTrackLessonQuery.FastTrackScope(
        fastTrackLesson = _fastTrackLesson ?: missingField(reader, "fastTrackLesson")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistFastTrackLessonQuery.FastTrackScope) {
      writer.name("fastTrackLesson")
      FastTrackLesson.obj(true).toJson(writer, customScalarAdapters, value.fastTrackLesson)
    }
  }
}
