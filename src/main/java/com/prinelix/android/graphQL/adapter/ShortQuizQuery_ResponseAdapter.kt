package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.ShortQuizQuery
import com.prinelix.android.graphQL.fragment.QuizPassingImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ShortQuizImpl_ResponseAdapter

// @generated
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "WildcardImport",
  "ReplaceArrayOfWithLiteral",
  "UnnecessaryVariable",
  "ReplaceWithOperatorAssignment",
  "KotlinRedundantDiagnosticSuppress",
)
object ShortQuizQuery_ResponseAdapter {

  object Course : Adapter<ShortQuizQuery.Course> {
    val responseNames: List<String> =
        listOf(
            "lessonScope",
        )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShortQuizQuery.Course {
      var lessonScope: ShortQuizQuery.LessonScope? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> lessonScope = LessonScope.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ShortQuizQuery.Course(
        lessonScope = lessonScope ?: missingField(reader, "lessonScope")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ShortQuizQuery.Course) {
      writer.name("lessonScope")
      LessonScope.obj().toJson(writer, customScalarAdapters, value.lessonScope)
    }
  }

  object Data : Adapter<ShortQuizQuery.Data> {
    val responseNames: List<String> =
        listOf(
            "course",
        )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShortQuizQuery.Data {
      var course: ShortQuizQuery.Course? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ShortQuizQuery.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ShortQuizQuery.Data) {
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }
  }

  object LessonScope : Adapter<ShortQuizQuery.LessonScope> {
    val responseNames: List<String> =
        listOf(
            "quiz",
        )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShortQuizQuery.LessonScope {
      var quiz: ShortQuizQuery.Quiz? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> quiz = Quiz.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ShortQuizQuery.LessonScope(
        quiz = quiz ?: missingField(reader, "quiz")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ShortQuizQuery.LessonScope) {
      writer.name("quiz")
      Quiz.obj(true).toJson(writer, customScalarAdapters, value.quiz)
    }
  }

  object Passing : Adapter<ShortQuizQuery.Passing> {
    val responseNames: List<String> =
        listOf(
            "__typename",
        )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShortQuizQuery.Passing {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()

      val quizPassing = QuizPassingImpl_ResponseAdapter.QuizPassing.fromJson(reader,
          customScalarAdapters)

      return ShortQuizQuery.Passing(
        __typename = __typename ?: missingField(reader, "__typename"),
        quizPassing = quizPassing
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ShortQuizQuery.Passing) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      QuizPassingImpl_ResponseAdapter.QuizPassing.toJson(writer, customScalarAdapters,
          value.quizPassing)
    }
  }

  object Quiz : Adapter<ShortQuizQuery.Quiz> {
    val responseNames: List<String> =
        listOf(
            "__typename",
            "canCreateFeedback",
            "passing",
        )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShortQuizQuery.Quiz {
      var __typename: String? = null
      var canCreateFeedback: Boolean? = null
      var passing: ShortQuizQuery.Passing? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> canCreateFeedback = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> passing = Passing.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()

      val shortQuiz = ShortQuizImpl_ResponseAdapter.ShortQuiz.fromJson(reader, customScalarAdapters)

      return ShortQuizQuery.Quiz(
        __typename = __typename ?: missingField(reader, "__typename"),
        canCreateFeedback = canCreateFeedback ?: missingField(reader, "canCreateFeedback"),
        passing = passing,
        shortQuiz = shortQuiz
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ShortQuizQuery.Quiz) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("canCreateFeedback")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canCreateFeedback)
      writer.name("passing")
      Passing.obj(true).nullable().toJson(writer, customScalarAdapters, value.passing)
      ShortQuizImpl_ResponseAdapter.ShortQuiz.toJson(writer, customScalarAdapters, value.shortQuiz)
    }
  }
}
