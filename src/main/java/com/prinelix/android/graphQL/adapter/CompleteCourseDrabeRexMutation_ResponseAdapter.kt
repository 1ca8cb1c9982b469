/*
 * Converts the JSON response of the offline-material completion mutation into nested model
 * objects, and converts those objects back to JSON. Reading starts at Data and goes down through
 * course, lesson and drabeRex to the nullable complete. The typename of complete decides
 * whether the success branch, with drabeRex and queryV2, is read at all. From queryV2 the
 * path goes down again through course and lesson to completed and progress. Each adapter loops
 * over selectName to collect its fields, builds its model, and calls missingField for any required
 * field that is absent. Any adapter that rewinds to reread its object must be reached through
 * obj(true), which buffers that object first.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.fragment.LessonProgress
import com.prinelix.android.graphQL.fragment.LessonProgressImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.DrabeRexImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "RemoveExplicitSuperQualifier", "UNUSED_IMPORT",
    "RedundantExplicitType", "LocalVariableName", "CanBeVal", "PropertyName", "EnumEntryName",
    "ClassName", "FunctionName", "PackageDirectoryMismatch", "DEPRECATION", "NOTHING_TO_INLINE",
    "JSON_FORMAT_REDUNDANT", "REDUNDANT_PROJECTION", "RemoveRedundantBackticks")

/**
 * Holds one stateless adapter per response object. Each toJson writes field names in
 * RESPONSE_NAMES order and relies on the obj wrapper to open and close the surrounding JSON
 * object.
 */
object CompleteCourseDrabeRexMutation_ResponseAdapter {
  object Data : Adapter<com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Data> {
    /**
     * selectName returns the position of each name in this list, so the when branches below must
     * follow the same order.
     */
    val RESPONSE_NAMES = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Data {
      var course: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Course? = null

      // Collects fields until selectName matches no listed name, which leaves the reader at the
      // end of the object for the obj wrapper to close.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> course =
              Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // course is required. If the response lacks it, missingField throws instead of building a
      // Data with no course.
      return com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Data
    ) {
      writer.name("course")
      // obj(false) streams the course object directly, because Course never rewinds its reader.
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * Reads the required lesson object of the mutation's course result, with the same single-field
   * loop as Data.
   */
  object Course : Adapter<com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Course> {
    val RESPONSE_NAMES = listOf("lesson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Course {
      var lesson: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Lesson? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lesson =
              Lesson.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Course(
        lesson = lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Course
    ) {
      writer.name("lesson")
      Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  /**
   * Holds the drabeRex result under the lesson. It is required, so if it is absent,
   * missingField aborts the whole parse.
   */
  object Lesson : Adapter<com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Lesson> {
    val RESPONSE_NAMES = listOf("drabeRex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Lesson {
      var drabeRex:
          com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.DrabeRex? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> drabeRex =
              DrabeRex.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Lesson(
        drabeRex = drabeRex ?: missingField(reader, "drabeRex")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Lesson
    ) {
      writer.name("drabeRex")
      DrabeRex.obj(false).toJson(writer, customScalarAdapters,
          value.drabeRex)
    }
  }

  /**
   * Reads the course reached through queryV2. It is kept apart from Course because its lesson
   * carries a typename and fragment fields.
   */
  object Course1 : Adapter<com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Course1> {
    val RESPONSE_NAMES = listOf("lesson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Course1 {
      var lesson: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Lesson1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the lesson object in memory so that Lesson1.fromJson can rewind over
          // it. A streamed object could not be reread.
          0 -> lesson =
              Lesson1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Course1(
        lesson = lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Course1
    ) {
      writer.name("lesson")
      Lesson1.obj(true).toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  /**
   * Reads a lesson as a typename plus OnLesson fields, which sit flat in the same JSON object.
   */
  object Lesson1 : Adapter<com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Lesson1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Lesson1 {
      var typename: String? = null

      var onLesson:
          com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.OnLesson? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the inline fragment fields
      reader.rewind()
      // OnLesson is read without any typename check, so onLesson is always set here. A lesson
      // without completed fails the parse through missingField.
      onLesson = OnLesson.fromJson(reader, customScalarAdapters)

      return com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Lesson1(
        __typename = typename ?: missingField(reader, "__typename"),
        onLesson = onLesson
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Lesson1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnLesson writes completed and progress into the object that already holds __typename,
      // which reproduces the flat shape that fromJson reads.
      OnLesson.toJson(writer, customScalarAdapters, value.onLesson)
    }
  }

  /**
   * Reads the offline material inside the success result: the typename plus the shared
   * DrabeRex fragment, both taken from one buffered object.
   */
  object DrabeRex1 :
      Adapter<com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.DrabeRex1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.DrabeRex1 {
      var typename: String? = null

      var drabeRex: com.prinelix.android.graphQL.fragment.DrabeRex? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter starts again at the first field of the object, so
      // it sees every field no matter where __typename appeared.
      drabeRex = DrabeRexImpl_ResponseAdapter.DrabeRex.fromJson(reader,
          customScalarAdapters)

      return com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.DrabeRex1(
        __typename = typename ?: missingField(reader, "__typename"),
        drabeRex = drabeRex
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.DrabeRex1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written after __typename into the same object, with no nested name.
      DrabeRexImpl_ResponseAdapter.DrabeRex.toJson(writer, customScalarAdapters,
          value.drabeRex)
    }
  }

  /**
   * Reads the queryV2 field of the success result, whose course leads to the lesson's completion
   * state.
   */
  object QueryV2 : Adapter<com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.QueryV2> {
    val RESPONSE_NAMES = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.QueryV2 {
      var course: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Course1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> course =
              Course1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.QueryV2(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.QueryV2
    ) {
      writer.name("course")
      Course1.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * These fields exist only when the completion result's typename matches the success type. Once
   * this branch is read, both fields are required.
   */
  object OnCourseLessonDrabeRexCompleteSuccess :
      Adapter<com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.OnCourseLessonDrabeRexCompleteSuccess> {
    val RESPONSE_NAMES = listOf("drabeRex", "queryV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.OnCourseLessonDrabeRexCompleteSuccess {
      var drabeRex: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.DrabeRex1? = null

      var queryV2: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.QueryV2? = null

      // Index 0 selects drabeRex and index 1 selects queryV2. break@loop leaves the while
      // loop from inside the when.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> drabeRex =
              DrabeRex1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> queryV2 =
              QueryV2.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If either field is absent, missingField throws. drabeRex is checked first, so it is
      // the one reported when both are missing.
      return com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.OnCourseLessonDrabeRexCompleteSuccess(
        drabeRex = drabeRex ?: missingField(reader, "drabeRex"),
        queryV2 = queryV2 ?: missingField(reader, "queryV2")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.OnCourseLessonDrabeRexCompleteSuccess
    ) {
      writer.name("drabeRex")
      // obj(true) is used on the write side as well, matching the buffered read of
      // DrabeRex1.
      DrabeRex1.obj(true).toJson(writer, customScalarAdapters,
          value.drabeRex)
      writer.name("queryV2")
      QueryV2.obj(false).toJson(writer, customScalarAdapters, value.queryV2)
    }
  }

  /**
   * Holds the nullable complete result. Unlike the other fields here, a null or absent complete
   * yields null rather than an error.
   */
  object DrabeRex :
      Adapter<com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.DrabeRex> {
    val RESPONSE_NAMES = listOf("complete")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.DrabeRex {
      var complete:
          com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Complete? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null before anything is buffered. Otherwise
          // obj(true) buffers the object so that Complete can rewind it.
          0 -> complete =
              Complete.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField here: if the name never appears, complete stays null.
      return com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.DrabeRex(
        complete = complete
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.DrabeRex
    ) {
      writer.name("complete")
      Complete.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.complete)
    }
  }

  /**
   * Reads the completion result as a typename plus an optional success branch, chosen at runtime
   * from that typename.
   */
  object Complete :
      Adapter<com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Complete> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Complete {
      var typename: String? = null

      var onCourseLessonDrabeRexCompleteSuccess:
          com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.OnCourseLessonDrabeRexCompleteSuccess?
              = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the sibling adapters, a missing typename throws IllegalStateException directly,
      // because the typename is needed before the branch can be chosen.
      val __typename = typename ?: throw IllegalStateException("__typename was not found")

      // The success fields are only read when the typename matches the inline fragment
      if (possibleTypes("CourseLessonDrabeRexCompleteSuccess").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind works only because the enclosing obj(true) buffered this object. For example,
        // typename CourseLessonDrabeRexCompleteSuccess leads to drabeRex and queryV2
        // being reread, while any other typename leaves the success branch null.
        reader.rewind()
        onCourseLessonDrabeRexCompleteSuccess =
            OnCourseLessonDrabeRexCompleteSuccess.fromJson(reader, customScalarAdapters)
      }
      return com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Complete(
        __typename = __typename,
        onCourseLessonDrabeRexCompleteSuccess = onCourseLessonDrabeRexCompleteSuccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Complete
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The success fields are written only when present, so a result that is not a success
      // serializes as just its __typename.
      value.onCourseLessonDrabeRexCompleteSuccess?.let { OnCourseLessonDrabeRexCompleteSuccess.toJson(writer,
          customScalarAdapters, it) }
    }
  }

  /**
   * Reads the lesson fields selected through the inline fragment: a required completed flag and a
   * nullable progress object.
   */
  object OnLesson : Adapter<com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.OnLesson> {
    val RESPONSE_NAMES = listOf("completed", "progress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.OnLesson {
      var completed: Boolean? = null

      var progress: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Progress? =
          null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // completed stays null only when its name never appears in the object.
          0 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> progress =
              Progress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // completed is required and reported through missingField, while progress may stay null.
      return com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.OnLesson(
        completed = completed ?: missingField(reader, "completed"),
        progress = progress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.OnLesson
    ) {
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("progress")
      // Writes progress as null when it is absent, using the same buffered, nullable wrapping as
      // the read.
      Progress.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.progress)
    }
  }

  /**
   * Reads lesson progress as a typename plus the LessonProgress fragment, which is reread from the
   * buffered object after the typename pass.
   */
  object Progress : Adapter<com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Progress> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Progress {
      var typename: String? = null

      var lessonProgress: LessonProgress? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment is read without any typename check, so lessonProgress is set on every read
      // that succeeds.
      lessonProgress =
          LessonProgressImpl_ResponseAdapter.LessonProgress.fromJson(reader, customScalarAdapters)

      return com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Progress(
        __typename = typename ?: missingField(reader, "__typename"),
        lessonProgress = lessonProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation.Progress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename in the same object, mirroring the flat layout that
      // fromJson expects.
      LessonProgressImpl_ResponseAdapter.LessonProgress.toJson(writer, customScalarAdapters,
          value.lessonProgress)
    }
  }
}
