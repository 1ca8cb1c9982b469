/*
 * Reads and writes the JSON response of QuizQuery along the path course, lessonScope, quiz and
 * linkedContentV2, with one adapter object per level that calls the next level's adapter. Each
 * fromJson uses selectName to collect its level's listed keys in any order. It then calls
 * missingField when a required key never arrived. The quiz and linkedContentV2 levels also rewind
 * the reader and pass the same JSON object to a fragment adapter, so their wrappers are created
 * with obj(true), which buffers that object. Each toJson writes the level's own fields first and
 * the fragment's fields after them, in the order fromJson reads them.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.QuizQuery
import com.prinelix.android.graphQL.fragment.QuizImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuizLinkedContentV2Impl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object QuizQuery_ResponseAdapter {
  /**
   * Root adapter, where course is required: a response without it fails here rather than producing
   * a Data whose course is null.
   */
  object Data : Adapter<QuizQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizQuery.Data {
      var _course: QuizQuery.Course? = null
      // selectName returns the index of the next key found in RESPONSE_NAMES, or a negative value
      // once the object holds no more of them, which ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) makes the wrapper open and close the nested course object itself; it is not
          // buffered because Course never rewinds.
          0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __course = _course
      // missingField throws and never returns, which is what lets __course be passed below as a
      // non-null value.
      if (__course == null) {
        missingField(reader, "course")
      }
      return QuizQuery.Data(
        course = __course
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: QuizQuery.Data,
    ) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course : Adapter<QuizQuery.Course> {
    val RESPONSE_NAMES: List<String> = listOf("lessonScope")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizQuery.Course {
      var _lessonScope: QuizQuery.LessonScope? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lessonScope = LessonScope.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __lessonScope = _lessonScope
      if (__lessonScope == null) {
        missingField(reader, "lessonScope")
      }
      return QuizQuery.Course(
        lessonScope = __lessonScope
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: QuizQuery.Course,
    ) {
      writer.name("lessonScope")
      LessonScope.obj(false).toJson(writer, customScalarAdapters, value.lessonScope)
    }
  }

  object LessonScope : Adapter<QuizQuery.LessonScope> {
    val RESPONSE_NAMES: List<String> = listOf("quiz")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizQuery.LessonScope {
      var _quiz: QuizQuery.Quiz? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the quiz object, and the rewind inside Quiz.fromJson depends on that
          // buffer.
          0 -> _quiz = Quiz.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __quiz = _quiz
      if (__quiz == null) {
        missingField(reader, "quiz")
      }
      return QuizQuery.LessonScope(
        quiz = __quiz
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: QuizQuery.LessonScope,
    ) {
      writer.name("quiz")
      Quiz.obj(true).toJson(writer, customScalarAdapters, value.quiz)
    }
  }

  object Quiz : Adapter<QuizQuery.Quiz> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "linkedContentV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizQuery.Quiz {
      var __typename: String? = null
      var _linkedContentV2: QuizQuery.LinkedContentV2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _linkedContentV2 = LinkedContentV2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the first key of the buffered quiz object, so the fragment adapter sees every
      // field, including the two already read above.
      reader.rewind()
      // The fragment is parsed before the required-key checks, so any error it raises comes first;
      // a quiz object holding only __typename is still parsed here and then fails on
      // linkedContentV2.
      val quiz = QuizImpl_ResponseAdapter.Quiz.fromJson(reader, customScalarAdapters)
      val __linkedContentV2 = _linkedContentV2
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (__linkedContentV2 == null) {
        missingField(reader, "linkedContentV2")
      }
      return QuizQuery.Quiz(
        __typename = __typename,
        linkedContentV2 = __linkedContentV2,
        quiz = quiz
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: QuizQuery.Quiz,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("linkedContentV2")
      LinkedContentV2.obj(true).toJson(writer, customScalarAdapters, value.linkedContentV2)
      // The fragment's fields go into the same JSON object after linkedContentV2, matching the
      // single object fromJson read them from.
      QuizImpl_ResponseAdapter.Quiz.toJson(writer, customScalarAdapters, value.quiz)
    }
  }

  object LinkedContentV2 : Adapter<QuizQuery.LinkedContentV2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizQuery.LinkedContentV2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rewind as in Quiz: the fragment adapter re-reads the buffered linkedContentV2
      // object from its first key.
      reader.rewind()
      val quizLinkedContentV2 = QuizLinkedContentV2Impl_ResponseAdapter.QuizLinkedContentV2.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return QuizQuery.LinkedContentV2(
        __typename = __typename,
        quizLinkedContentV2 = quizLinkedContentV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: QuizQuery.LinkedContentV2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into this object right after __typename, with no nested
      // object of their own.
      QuizLinkedContentV2Impl_ResponseAdapter.QuizLinkedContentV2.toJson(writer, customScalarAdapters, value.quizLinkedContentV2)
    }
  }
}
