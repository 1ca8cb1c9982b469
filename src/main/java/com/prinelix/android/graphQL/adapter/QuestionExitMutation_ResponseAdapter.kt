/*
 * Converts the question exit mutation response between JSON and Kotlin, following the chain data,
 * course, question, exit. Each object adapter reads its one field through the next adapter down
 * and returns its own model, and toJson writes the same chain outward in the same order. The
 * course and question fields fall back to Assertions.a when absent, while exit may be null. The
 * innermost Exit object carries only its __typename.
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
import com.prinelix.android.graphQL.QuestionExitMutation

class QuestionExitMutation_ResponseAdapter {
  object Data : Adapter<QuestionExitMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionExitMutation.Data {
      var _course: QuestionExitMutation.Course? = null
      while (true) {
        // Index 0 is course, the only entry in RESPONSE_NAMES; any other selectName result ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QuestionExitMutation.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionExitMutation.Data) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }

    val RESPONSE_NAMES: List<String> = listOf("course")
  }

  object Course : Adapter<QuestionExitMutation.Course> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionExitMutation.Course {
      var _question: QuestionExitMutation.Question? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Course nests question the same way Data nests course: one required child read by the
          // next adapter down.
          0 -> _question = Question.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QuestionExitMutation.Course(
        question = _question ?: missingField(reader, "question")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionExitMutation.Course) {
      writer.name("question")
      Question.obj(false).toJson(writer, customScalarAdapters, value.question)
    }

    val RESPONSE_NAMES: List<String> = listOf("question")
  }

  object Question : Adapter<QuestionExitMutation.Question> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionExitMutation.Question {
      var _exit: QuestionExitMutation.Exit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _exit = Exit.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // exit is the one field here without a fallback: if it never appears, Question is built with
      // exit set to null.
      return QuestionExitMutation.Question(
        exit = _exit
      )
    }

    /**
     * The exit name is written before the wrapped adapter sees value.exit, which may be null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionExitMutation.Question) {
      writer.name("exit")
      Exit.obj(false).nullable().toJson(writer, customScalarAdapters, value.exit)
    }

    val RESPONSE_NAMES: List<String> = listOf("exit")
  }

  /**
   * Exit stores only __typename; it ends the chain and calls no further object adapter.
   */
  object Exit : Adapter<QuestionExitMutation.Exit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionExitMutation.Exit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QuestionExitMutation.Exit(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionExitMutation.Exit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
