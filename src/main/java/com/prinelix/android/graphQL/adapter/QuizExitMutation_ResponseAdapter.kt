/*
 * Converts the quiz exit mutation response between JSON and Kotlin along the chain data, course,
 * lesson, quiz, exit. Each adapter matches one name, reads the child through the adapter one level
 * deeper, and builds its model when no listed name remains; toJson writes the same chain outward.
 * Course, lesson and quiz are required at each level through Assertions.a, whereas exit may be
 * null. Exit ends the chain with just __typename.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.QuizExitMutation

class QuizExitMutation_ResponseAdapter {
  object Data : Adapter<QuizExitMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizExitMutation.Data {
      var _course: QuizExitMutation.Course? = null
      while (true) {
        // For input {"course":{...}}, selectName gives 0, the Course adapter consumes the nested
        // object, and the next result, not being 0, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QuizExitMutation.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuizExitMutation.Data) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }

    val RESPONSE_NAMES: List<String> = listOf("course")
  }

  object Course : Adapter<QuizExitMutation.Course> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizExitMutation.Course {
      var _lesson: QuizExitMutation.Lesson? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Lesson is the extra level this chain has compared with the course-to-question path of
          // QuestionExitMutation; otherwise the pattern is the same.
          0 -> _lesson = Lesson.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QuizExitMutation.Course(
        lesson = _lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuizExitMutation.Course) {
      writer.name("lesson")
      Lesson.obj(false).toJson(writer, customScalarAdapters, value.lesson)
    }

    val RESPONSE_NAMES: List<String> = listOf("lesson")
  }

  object Lesson : Adapter<QuizExitMutation.Lesson> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizExitMutation.Lesson {
      var _quiz: QuizExitMutation.Quiz? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _quiz = Quiz.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If quiz is absent, _quiz stays null and the elvis turns to missingField(reader, "quiz")
      // instead of building Lesson with a null quiz.
      return QuizExitMutation.Lesson(
        quiz = _quiz ?: missingField(reader, "quiz")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuizExitMutation.Lesson) {
      writer.name("quiz")
      Quiz.obj(false).toJson(writer, customScalarAdapters, value.quiz)
    }

    val RESPONSE_NAMES: List<String> = listOf("quiz")
  }

  object Quiz : Adapter<QuizExitMutation.Quiz> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizExitMutation.Quiz {
      var _exit: QuizExitMutation.Exit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _exit = Exit.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // exit is stored as read with no fallback, so Quiz can carry a null exit; it is the only
      // nullable link in this chain.
      return QuizExitMutation.Quiz(
        exit = _exit
      )
    }

    /**
     * toJson always writes the exit name, then passes value.exit, possibly null, to the same
     * wrapped adapter used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuizExitMutation.Quiz) {
      writer.name("exit")
      Exit.obj(false).nullable().toJson(writer, customScalarAdapters, value.exit)
    }

    val RESPONSE_NAMES: List<String> = listOf("exit")
  }

  /**
   * Exit reads and writes only __typename and calls no further object adapter.
   */
  object Exit : Adapter<QuizExitMutation.Exit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizExitMutation.Exit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QuizExitMutation.Exit(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuizExitMutation.Exit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    /**
     * A single entry, so the only index selectName can match here is 0, for __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
