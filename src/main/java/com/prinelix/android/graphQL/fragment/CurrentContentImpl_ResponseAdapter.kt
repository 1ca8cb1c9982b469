/*
 * Converts the CurrentContent fragment between JSON and Kotlin objects, using one Adapter object
 * per nested type. When reading, CurrentContent reads content and kind. Content reads only
 * __typename, then rewinds the reader once for each inline fragment whose condition holds and
 * passes the same object to that fragment's adapter, which may call further adapters such as
 * LinkedContentV2 or Lesson. When writing, the same tree is walked, but fragment fields go into
 * the parent's JSON object rather than a nested one. Each adapter's RESPONSE_NAMES order must
 * match the indices in its when branches.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.CurrentContentKindEnum
import com.prinelix.android.graphQL.type.adapter.CurrentContentKindEnum_ResponseAdapter

/**
 * Every nested adapter is a Kotlin object, so one instance is shared by all reads and writes, and
 * data lives only in local variables during a call.
 */
public object CurrentContentImpl_ResponseAdapter {

  public object CurrentContent : Adapter<com.prinelix.android.graphQL.fragment.CurrentContent> {
    /**
     * Fields can arrive in any order, so each is kept in a nullable local, and required ones are
     * checked only after the object has been read to its end.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CurrentContent {
      var _content: com.prinelix.android.graphQL.fragment.CurrentContent.Content? = null
      var _kind: CurrentContentKindEnum? = null
      while(true) {
        // selectName gives the index of the next field's name in RESPONSE_NAMES, and any other
        // result leaves the loop, which is how reading stops at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passing true makes obj buffer the nested object, which Content.fromJson needs because
          // it calls reader.rewind; nullable lets a JSON null become a null content instead of an
          // error.
          0 -> _content = Content.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // There is no nullable wrapper here because kind is required; if it is absent, that is
          // caught when the result is built.
          1 -> _kind = CurrentContentKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // content may stay null, but a missing kind makes reader.missingField fail with "kind", so a
      // CurrentContent is never built with a null kind.
      return com.prinelix.android.graphQL.fragment.CurrentContent(
        content = _content,
        kind = _kind ?: missingField(reader, "kind")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.CurrentContent
    ) {
      // The obj wrapper opens and closes the nested JSON object, so Content.toJson writes only
      // names and values, and nullable writes a null content as JSON null.
      writer.name("content")
      Content.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)

      writer.name("kind")
      CurrentContentKindEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
    }

    /**
     * Index 0 maps to content and 1 to kind in the when of fromJson, so reordering this list
     * without the branches would swap the fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("content", "kind")
  }

  /**
   * Reads a polymorphic object: typename is always set, and each on* property is non-null only
   * when its condition in fromJson held.
   */
  public object Content : Adapter<com.prinelix.android.graphQL.fragment.CurrentContent.Content> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CurrentContent.Content {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Copying into a val lets Kotlin treat the value as non-null after the check, and a missing
      // __typename fails here before any fragment is read.
      val __typename_ = __typename
      if (__typename_ == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching inline fragment re-reads the object from the start
      val _onQuiz = if (possibleTypes("Quiz").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Without rewind, the reader would sit at the end of the object after the __typename loop,
        // and OnQuiz would fail on its first required field; the fragment adapters skip __typename
        // because it is not in their RESPONSE_NAMES.
        reader.rewind()
        OnQuiz.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // The three conditions are evaluated independently, so more than one of onQuiz, onVideo and
      // onDrabeRex can be non-null, and all three can be null.
      val _onVideo = if (possibleTypes("Video").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnVideo.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val _onDrabeRex = if (possibleTypes("DrabeRex").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnDrabeRex.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // Example: for {"__typename":"Video","id":"v1","name":"Intro","lessonV2":null} with only the
      // Video condition holding, onVideo has id "v1", name "Intro" and lessonV2 null, while onQuiz
      // and onDrabeRex are null.
      return com.prinelix.android.graphQL.fragment.CurrentContent.Content(
        __typename = __typename_,
        onQuiz = _onQuiz,
        onVideo = _onVideo,
        onDrabeRex = _onDrabeRex
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.CurrentContent.Content
    ) {
      // __typename is written first, then each present fragment adds its own fields to the same
      // object, so a Video value gives __typename, lessonV2, id and name side by side.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onQuiz?.let { OnQuiz.toJson(writer, customScalarAdapters, it) }
      value.onVideo?.let { OnVideo.toJson(writer, customScalarAdapters, it) }
      value.onDrabeRex?.let { OnDrabeRex.toJson(writer, customScalarAdapters, it) }
    }

    /**
     * Only __typename is read in the first pass; every other field is skipped there and read after
     * the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the Quiz fields, all three of which are required.
   */
  public object OnQuiz : Adapter<com.prinelix.android.graphQL.fragment.CurrentContent.OnQuiz> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CurrentContent.OnQuiz {
      var _linkedContentV2: com.prinelix.android.graphQL.fragment.CurrentContent.LinkedContentV2? = null
      var _id: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // linkedContentV2 is itself polymorphic and its adapter rewinds, so it is buffered with
          // obj(true); it has no nullable wrapper because the property is non-null.
          0 -> _linkedContentV2 = LinkedContentV2.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are evaluated in order, so when several fields are missing, the error names
      // linkedContentV2 before id and name.
      return com.prinelix.android.graphQL.fragment.CurrentContent.OnQuiz(
        linkedContentV2 = _linkedContentV2 ?: missingField(reader, "linkedContentV2"),
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.CurrentContent.OnQuiz
    ) {
      writer.name("linkedContentV2")
      // This uses the same obj(true) wrapping as fromJson, so the written JSON has the shape that
      // fromJson reads.
      LinkedContentV2.obj(true).toJson(writer, customScalarAdapters, value.linkedContentV2)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    public val RESPONSE_NAMES: List<String> = listOf("linkedContentV2", "id", "name")
  }

  /**
   * Uses the same two-pass scheme as Content: read __typename, then rewind for the single Lesson
   * inline fragment; onLesson stays null when its condition does not hold.
   */
  public object LinkedContentV2 : Adapter<com.prinelix.android.graphQL.fragment.CurrentContent.LinkedContentV2> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CurrentContent.LinkedContentV2 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename
      if (__typename_ == null) {
        throw IllegalStateException("__typename was not found")
      }

      // rewind needs a buffered reader, which OnQuiz provides by reading this object through
      // obj(true).
      val _onLesson = if (possibleTypes("Lesson").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnLesson.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return com.prinelix.android.graphQL.fragment.CurrentContent.LinkedContentV2(
        __typename = __typename_,
        onLesson = _onLesson
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.CurrentContent.LinkedContentV2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Lesson fields are merged into this object after __typename, just as Content merges its
      // fragments.
      value.onLesson?.let { OnLesson.toJson(writer, customScalarAdapters, it) }
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Holds only a required id, and it reaches this adapter after LinkedContentV2 rewinds, so it
   * sees every field of the object.
   */
  public object OnLesson : Adapter<com.prinelix.android.graphQL.fragment.CurrentContent.OnLesson> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CurrentContent.OnLesson {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.CurrentContent.OnLesson(
        id = _id ?: missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.CurrentContent.OnLesson
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    public val RESPONSE_NAMES: List<String> = listOf("id")
  }

  /**
   * Unlike OnQuiz, the nested lessonV2 is optional, while id and name are required.
   */
  public object OnVideo : Adapter<com.prinelix.android.graphQL.fragment.CurrentContent.OnVideo> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CurrentContent.OnVideo {
      var _lessonV2: com.prinelix.android.graphQL.fragment.CurrentContent.LessonV2? = null
      var _id: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) is used because LessonV2 never rewinds; lessonV2 ends up null both when the
          // field is JSON null and when it is absent.
          0 -> _lessonV2 = LessonV2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.CurrentContent.OnVideo(
        lessonV2 = _lessonV2,
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.CurrentContent.OnVideo
    ) {
      writer.name("lessonV2")
      // A null lessonV2 is written as JSON null, so the key is always present in the output.
      LessonV2.obj(false).nullable().toJson(writer, customScalarAdapters, value.lessonV2)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    public val RESPONSE_NAMES: List<String> = listOf("lessonV2", "id", "name")
  }

  /**
   * A plain object with one required id; no __typename is read, so no inline fragments apply.
   */
  public object LessonV2 : Adapter<com.prinelix.android.graphQL.fragment.CurrentContent.LessonV2> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CurrentContent.LessonV2 {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.CurrentContent.LessonV2(
        id = _id ?: missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.CurrentContent.LessonV2
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    public val RESPONSE_NAMES: List<String> = listOf("id")
  }

  /**
   * Follows the same pattern as OnVideo, except that lesson is required.
   */
  public object OnDrabeRex : Adapter<com.prinelix.android.graphQL.fragment.CurrentContent.OnDrabeRex> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CurrentContent.OnDrabeRex {
      var _lesson: com.prinelix.android.graphQL.fragment.CurrentContent.Lesson? = null
      var _id: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable wrapper, matching the non-null lesson property, and obj(false) is
          // used because Lesson does not rewind.
          0 -> _lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing lesson, id or name fails through missingField, with lesson checked first.
      return com.prinelix.android.graphQL.fragment.CurrentContent.OnDrabeRex(
        lesson = _lesson ?: missingField(reader, "lesson"),
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.CurrentContent.OnDrabeRex
    ) {
      writer.name("lesson")
      Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    public val RESPONSE_NAMES: List<String> = listOf("lesson", "id", "name")
  }

  /**
   * Matches LessonV2 and OnLesson: one required id, read and written without buffering.
   */
  public object Lesson : Adapter<com.prinelix.android.graphQL.fragment.CurrentContent.Lesson> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CurrentContent.Lesson {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.CurrentContent.Lesson(
        id = _id ?: missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.CurrentContent.Lesson
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * With a single name, selectName only ever returns 0 for id, and all other keys in the object
     * are skipped.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")
  }
}
