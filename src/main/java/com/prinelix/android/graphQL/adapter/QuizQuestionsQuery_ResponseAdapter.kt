/*
 * Converts the QuizQuestionsQuery response between JSON and model objects along the path course,
 * lessonScope, quiz and passing, with each adapter calling the next one. Every level reads its
 * keys in any order through selectName. Each level except the passing one calls missingField when
 * a required key is absent, so only passing may be null. Quiz and Passing read __typename, rewind
 * their buffered object and hand it to a second adapter, OnQuiz or the passing-questions fragment,
 * which is why their wrappers use obj(true). Each toJson writes fields in the same order its
 * fromJson reads them, so the two stay symmetric.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.QuizQuestionsQuery
import com.prinelix.android.graphQL.fragment.QuizPassingQuestionsImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object QuizQuestionsQuery_ResponseAdapter {
  object Data : Adapter<QuizQuestionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizQuestionsQuery.Data {
      var _course: QuizQuestionsQuery.Course? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Course is wrapped with obj(false) because it never rewinds; only adapters that call
          // rewind get obj(true).
          0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __course = _course
      if (__course == null) {
        missingField(reader, "course")
      }
      return QuizQuestionsQuery.Data(
        course = __course
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: QuizQuestionsQuery.Data,
    ) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course : Adapter<QuizQuestionsQuery.Course> {
    val RESPONSE_NAMES: List<String> = listOf("lessonScope")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizQuestionsQuery.Course {
      var _lessonScope: QuizQuestionsQuery.LessonScope? = null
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
      return QuizQuestionsQuery.Course(
        lessonScope = __lessonScope
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: QuizQuestionsQuery.Course,
    ) {
      writer.name("lessonScope")
      LessonScope.obj(false).toJson(writer, customScalarAdapters, value.lessonScope)
    }
  }

  object LessonScope : Adapter<QuizQuestionsQuery.LessonScope> {
    val RESPONSE_NAMES: List<String> = listOf("quiz")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizQuestionsQuery.LessonScope {
      var _quiz: QuizQuestionsQuery.Quiz? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The quiz object is buffered so that Quiz.fromJson can go back to its start after
          // reading __typename.
          0 -> _quiz = Quiz.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __quiz = _quiz
      if (__quiz == null) {
        missingField(reader, "quiz")
      }
      return QuizQuestionsQuery.LessonScope(
        quiz = __quiz
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: QuizQuestionsQuery.LessonScope,
    ) {
      writer.name("quiz")
      Quiz.obj(true).toJson(writer, customScalarAdapters, value.quiz)
    }
  }

  object Quiz : Adapter<QuizQuestionsQuery.Quiz> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizQuestionsQuery.Quiz {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the rewind, OnQuiz reads keys straight from the quiz object. It is called without an
      // obj wrapper because its fields sit in this object rather than in a nested one.
      reader.rewind()
      // OnQuiz is built on every read, whatever value __typename holds.
      val onQuiz = OnQuiz.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return QuizQuestionsQuery.Quiz(
        __typename = __typename,
        onQuiz = onQuiz
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: QuizQuestionsQuery.Quiz,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnQuiz writes passing into this same object just after __typename.
      OnQuiz.toJson(writer, customScalarAdapters, value.onQuiz)
    }
  }

  /**
   * This adapter never calls missingField. An absent passing key and an explicit JSON null both
   * leave passing as null.
   */
  object OnQuiz : Adapter<QuizQuestionsQuery.OnQuiz> {
    val RESPONSE_NAMES: List<String> = listOf("passing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizQuestionsQuery.OnQuiz {
      var _passing: QuizQuestionsQuery.Passing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null; any other value goes to the buffered Passing
          // adapter, which needs the buffer to rewind.
          0 -> _passing = Passing.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QuizQuestionsQuery.OnQuiz(
        passing = _passing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: QuizQuestionsQuery.OnQuiz,
    ) {
      writer.name("passing")
      // A null passing is written as a JSON null by nullable(); a non-null one goes through the
      // buffered Passing adapter.
      Passing.obj(true).nullable().toJson(writer, customScalarAdapters, value.passing)
    }
  }

  object Passing : Adapter<QuizQuestionsQuery.Passing> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizQuestionsQuery.Passing {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered passing object so that the fragment adapter reads it again from its
      // first key.
      reader.rewind()
      // This runs before the __typename check, so a passing object without __typename fails only
      // after the fragment has read it.
      val quizPassingQuestions = QuizPassingQuestionsImpl_ResponseAdapter.QuizPassingQuestions.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return QuizQuestionsQuery.Passing(
        __typename = __typename,
        quizPassingQuestions = quizPassingQuestions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: QuizQuestionsQuery.Passing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the passing object, mirroring the single
      // object fromJson reads.
      QuizPassingQuestionsImpl_ResponseAdapter.QuizPassingQuestions.toJson(writer, customScalarAdapters, value.quizPassingQuestions)
    }
  }
}
