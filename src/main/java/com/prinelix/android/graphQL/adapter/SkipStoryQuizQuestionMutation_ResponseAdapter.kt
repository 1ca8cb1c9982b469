package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.SkipStoryQuizQuestionMutation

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
object SkipStoryQuizQuestionMutation_ResponseAdapter {

  object Course : Adapter<SkipStoryQuizQuestionMutation.Course> {
    val responseNames: List<String> =
        listOf(
            "lesson",
        )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SkipStoryQuizQuestionMutation.Course {
      var lesson: SkipStoryQuizQuestionMutation.Lesson? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> lesson = Lesson.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SkipStoryQuizQuestionMutation.Course(
        lesson = lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SkipStoryQuizQuestionMutation.Course) {
      writer.name("lesson")
      Lesson.obj().toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  object Data : Adapter<SkipStoryQuizQuestionMutation.Data> {
    val responseNames: List<String> =
        listOf(
            "course",
        )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SkipStoryQuizQuestionMutation.Data {
      var course: SkipStoryQuizQuestionMutation.Course? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SkipStoryQuizQuestionMutation.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SkipStoryQuizQuestionMutation.Data) {
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Lesson : Adapter<SkipStoryQuizQuestionMutation.Lesson> {
    val responseNames: List<String> =
        listOf(
            "quiz",
        )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SkipStoryQuizQuestionMutation.Lesson {
      var quiz: SkipStoryQuizQuestionMutation.Quiz? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> quiz = Quiz.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SkipStoryQuizQuestionMutation.Lesson(
        quiz = quiz ?: missingField(reader, "quiz")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SkipStoryQuizQuestionMutation.Lesson) {
      writer.name("quiz")
      Quiz.obj().toJson(writer, customScalarAdapters, value.quiz)
    }
  }

  object OnCourseLessonQuizSkipQuestionSuccess :
      Adapter<SkipStoryQuizQuestionMutation.OnCourseLessonQuizSkipQuestionSuccess> {
    val responseNames: List<String> =
        listOf(
            "__typename",
        )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SkipStoryQuizQuestionMutation.OnCourseLessonQuizSkipQuestionSuccess {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SkipStoryQuizQuestionMutation.OnCourseLessonQuizSkipQuestionSuccess(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SkipStoryQuizQuestionMutation.OnCourseLessonQuizSkipQuestionSuccess) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Quiz : Adapter<SkipStoryQuizQuestionMutation.Quiz> {
    val responseNames: List<String> =
        listOf(
            "skipQuestion",
        )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SkipStoryQuizQuestionMutation.Quiz {
      var skipQuestion: SkipStoryQuizQuestionMutation.SkipQuestion? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> skipQuestion = SkipQuestion.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SkipStoryQuizQuestionMutation.Quiz(
        skipQuestion = skipQuestion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SkipStoryQuizQuestionMutation.Quiz) {
      writer.name("skipQuestion")
      SkipQuestion.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.skipQuestion)
    }
  }

  object SkipQuestion : Adapter<SkipStoryQuizQuestionMutation.SkipQuestion> {
    val responseNames: List<String> =
        listOf(
            "__typename",
        )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SkipStoryQuizQuestionMutation.SkipQuestion {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      __typename = __typename ?: error("__typename was not found")

      var onCourseLessonQuizSkipQuestionSuccess: SkipStoryQuizQuestionMutation.OnCourseLessonQuizSkipQuestionSuccess? = null
      if (possibleTypes("CourseLessonQuizSkipQuestionSuccess").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCourseLessonQuizSkipQuestionSuccess = OnCourseLessonQuizSkipQuestionSuccess.fromJson(reader, customScalarAdapters)
      }

      return SkipStoryQuizQuestionMutation.SkipQuestion(
        __typename = __typename,
        onCourseLessonQuizSkipQuestionSuccess = onCourseLessonQuizSkipQuestionSuccess
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SkipStoryQuizQuestionMutation.SkipQuestion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onCourseLessonQuizSkipQuestionSuccess?.let { OnCourseLessonQuizSkipQuestionSuccess.toJson(writer, customScalarAdapters, it) }
    }
  }
}
