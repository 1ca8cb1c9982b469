/*
 * Converts chapter JSON to and from the FastTrackChapter model, with one adapter object for each
 * nested class. The chapter adapter reads its scalar fields and hands each lessons element to
 * Lesson. Lesson reads __typename, rewinds, and lets OnFastTrackLesson read the rest of that same
 * object. MaterialCounts and Progress follow the same pattern and delegate to the MaterialCounts
 * and LessonProgress fragment adapters. Readers fill nullable locals in whatever key order
 * arrives, then call missingField for each required value still unset. Writers emit keys in a
 * fixed order, and a nested adapter writes into the enclosing object rather than opening its own.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum
import com.prinelix.android.graphQL.type.adapter.ChapterTypeV2Enum_ResponseAdapter

public object FastTrackChapterImpl_ResponseAdapter {
  public object FastTrackChapter : Adapter<com.prinelix.android.graphQL.fragment.FastTrackChapter> {
    /**
     * Positions in this list are the branch numbers in fromJson, so reordering it without
     * renumbering the branches sends values to the wrong fields. For example, a "typeV2" key
     * selects 3 and is read as an enum.
     */
    private val RESPONSE_NAMES: List<String> = listOf("fastTrackId", "id", "name", "typeV2",
        "description", "lessons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.FastTrackChapter {
      // Every field starts as null so that a key absent from the JSON can still be detected after
      // the loop.
      var _fastTrackId: String? = null
      var _id: String? = null
      var _name: String? = null
      var _typeV2: ChapterTypeV2Enum? = null
      var _description: String? = null
      var _lessons: List<com.prinelix.android.graphQL.fragment.FastTrackChapter.Lesson>? = null
      while(true) {
        // selectName gives the position of the next matching key, so keys may arrive in any order.
        // Any result outside 0 to 5 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fastTrackId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _typeV2 = ChapterTypeV2Enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // description uses the nullable reader and has no missing-field check below, so an
          // absent key and a JSON null both leave it null.
          4 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Lesson calls rewind, so each element is wrapped with obj(true), which buffers the
          // object so it can be read a second time.
          5 -> _lessons = ListAdapter(Lesson.obj(true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns. That is what lets the still-nullable locals be passed to the
      // non-null constructor parameters below.
      if (_fastTrackId == null) {
        missingField(reader, "fastTrackId")
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_name == null) {
        missingField(reader, "name")
      }
      if (_typeV2 == null) {
        missingField(reader, "typeV2")
      }
      if (_lessons == null) {
        missingField(reader, "lessons")
      }
      return com.prinelix.android.graphQL.fragment.FastTrackChapter(
        fastTrackId = _fastTrackId,
        id = _id,
        name = _name,
        typeV2 = _typeV2,
        description = _description,
        lessons = _lessons
      )
    }

    /**
     * Writes only names and values, with no object start or end. For the nested values, that
     * framing comes from the obj wrappers used here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackChapter
    ) {
      writer.name("fastTrackId")
      StringAdapter.toJson(writer, customScalarAdapters, value.fastTrackId)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("typeV2")
      ChapterTypeV2Enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.typeV2)
      writer.name("description")
      // A null description is written as an explicit JSON null; the key is not left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("lessons")
      ListAdapter(Lesson.obj(true)).toJson(writer, customScalarAdapters, value.lessons)
    }
  }

  public object Lesson : Adapter<com.prinelix.android.graphQL.fragment.FastTrackChapter.Lesson> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.FastTrackChapter.Lesson {
      var __typename: String? = null
       // Only __typename is searched for, and any result other than 0 ends the loop.
       loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // rewind goes back to the start of the buffered object, so OnFastTrackLesson sees every key,
      // including any passed while looking for __typename. This only works because callers supply
      // a buffered reader through obj(true).
      reader.rewind()
      val onFastTrackLesson =
          FastTrackChapterImpl_ResponseAdapter.OnFastTrackLesson.fromJson(reader,
          customScalarAdapters)
      // This check runs after the nested read, so a missing lesson field is reported before a
      // missing __typename.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.FastTrackChapter.Lesson(
        __typename = __typename,
        onFastTrackLesson = onFastTrackLesson
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackChapter.Lesson
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The lesson fields are written into the same object as __typename, which mirrors how
      // fromJson reads both from one object.
      FastTrackChapterImpl_ResponseAdapter.OnFastTrackLesson.toJson(writer, customScalarAdapters,
          value.onFastTrackLesson)
    }
  }

  public object OnFastTrackLesson : Adapter<com.prinelix.android.graphQL.fragment.FastTrackChapter.OnFastTrackLesson> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "completed", "free", "name",
        "materialCounts", "term", "progress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.FastTrackChapter.OnFastTrackLesson {
      var _id: String? = null
      var _completed: Boolean? = null
      var _free: Boolean? = null
      var _name: String? = null
      var _materialCounts: com.prinelix.android.graphQL.fragment.FastTrackChapter.MaterialCounts? = null
      var _term: com.prinelix.android.graphQL.fragment.FastTrackChapter.Term? = null
      var _progress: com.prinelix.android.graphQL.fragment.FastTrackChapter.Progress? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _free = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is needed because the MaterialCounts adapter rewinds.
          4 -> _materialCounts = MaterialCounts.obj(true).fromJson(reader,
              customScalarAdapters)
          // Term never rewinds, so it is read unbuffered with obj(false).
          5 -> _term = Term.obj(false).fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null Progress before the buffered object adapter
          // runs. progress also has no missing-field check below, so an absent key leaves it null
          // too.
          6 -> _progress = Progress.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every field except progress is required. The first unset one throws, so only one missing
      // name is reported per failure.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_completed == null) {
        missingField(reader, "completed")
      }
      if (_free == null) {
        missingField(reader, "free")
      }
      if (_name == null) {
        missingField(reader, "name")
      }
      if (_materialCounts == null) {
        missingField(reader, "materialCounts")
      }
      if (_term == null) {
        missingField(reader, "term")
      }
      return com.prinelix.android.graphQL.fragment.FastTrackChapter.OnFastTrackLesson(
        id = _id,
        completed = _completed,
        free = _free,
        name = _name,
        materialCounts = _materialCounts,
        term = _term,
        progress = _progress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackChapter.OnFastTrackLesson
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("free")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.free)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("materialCounts")
      MaterialCounts.obj(true).toJson(writer, customScalarAdapters, value.materialCounts)
      writer.name("term")
      Term.obj(false).toJson(writer, customScalarAdapters, value.term)
      writer.name("progress")
      // A null progress is written as JSON null, the same way description is in the chapter
      // writer.
      Progress.obj(true).nullable().toJson(writer, customScalarAdapters, value.progress)
    }
  }

  /**
   * Uses the same read-type-then-rewind pattern as Lesson, delegating the rest of the object to
   * the MaterialCounts fragment adapter.
   */
  public object MaterialCounts : Adapter<com.prinelix.android.graphQL.fragment.FastTrackChapter.MaterialCounts> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.FastTrackChapter.MaterialCounts {
      var __typename: String? = null
       loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without this rewind, the fragment adapter would start after the keys already consumed.
      reader.rewind()
      val materialCounts =
          MaterialCountsImpl_ResponseAdapter.MaterialCounts.fromJson(reader,
          customScalarAdapters)
      // As in Lesson, a missing __typename is reported only after the fragment read succeeds.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.FastTrackChapter.MaterialCounts(
        __typename = __typename,
        materialCounts = materialCounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackChapter.MaterialCounts
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are flattened into the same object that holds __typename.
      MaterialCountsImpl_ResponseAdapter.MaterialCounts.toJson(writer, customScalarAdapters,
          value.materialCounts)
    }
  }

  /**
   * Uses the same pattern as MaterialCounts, handing the rewound object to the LessonProgress
   * fragment adapter.
   */
  public object Progress : Adapter<com.prinelix.android.graphQL.fragment.FastTrackChapter.Progress> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.FastTrackChapter.Progress {
      var __typename: String? = null
       loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the object start so LessonProgress can read every key, which requires the
      // obj(true) buffering used by OnFastTrackLesson.
      reader.rewind()
      val lessonProgress =
          LessonProgressImpl_ResponseAdapter.LessonProgress.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.prinelix.android.graphQL.fragment.FastTrackChapter.Progress(
        __typename = __typename,
        lessonProgress = lessonProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackChapter.Progress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LessonProgressImpl_ResponseAdapter.LessonProgress.toJson(writer, customScalarAdapters,
          value.lessonProgress)
    }
  }

  /**
   * Reads only id and never rewinds, which is why OnFastTrackLesson can use it unbuffered.
   */
  public object Term : Adapter<com.prinelix.android.graphQL.fragment.FastTrackChapter.Term> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.FastTrackChapter.Term {
      var _id: String? = null
       // Any result other than 0 ends the loop, and id must have been set by then.
       loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      return com.prinelix.android.graphQL.fragment.FastTrackChapter.Term(
        id = _id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.FastTrackChapter.Term
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
