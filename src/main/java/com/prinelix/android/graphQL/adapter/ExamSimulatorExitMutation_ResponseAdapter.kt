/*
 * Converts the JSON response of the exam simulator exit mutation into ExamSimulatorExitMutation
 * models and back, along the fixed chain course, quizPassing, exit. Each fromJson scans its object
 * with selectName over RESPONSE_NAMES and leaves the loop on any index it has no branch for.
 * course and quizPassing are required and fail through missingField, while exit may be null or
 * absent. No level reads a fragment or rewinds the reader, so every object adapter is wrapped with
 * obj(false) and parsed in a single pass.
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
import com.prinelix.android.graphQL.ExamSimulatorExitMutation

@Suppress("DEPRECATION")
object ExamSimulatorExitMutation_ResponseAdapter {
  object Data : Adapter<ExamSimulatorExitMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
	"course",
)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExamSimulatorExitMutation.Data {
      var _course: ExamSimulatorExitMutation.Course? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // course is required: if the field never appears, missingField raises an error when Data
          // is built.
          0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExamSimulatorExitMutation.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorExitMutation.Data) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course : Adapter<ExamSimulatorExitMutation.Course> {
    val RESPONSE_NAMES = listOf<String>(
	"quizPassing",
)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExamSimulatorExitMutation.Course {
      var _quizPassing: ExamSimulatorExitMutation.QuizPassing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _quizPassing = QuizPassing.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExamSimulatorExitMutation.Course(
        quizPassing = _quizPassing ?: missingField(reader, "quizPassing")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorExitMutation.Course) {
      writer.name("quizPassing")
      QuizPassing.obj(false).toJson(writer, customScalarAdapters, value.quizPassing)
    }
  }

  object QuizPassing : Adapter<ExamSimulatorExitMutation.QuizPassing> {
    val RESPONSE_NAMES = listOf<String>(
	"exit",
)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExamSimulatorExitMutation.QuizPassing {
      var _exit: ExamSimulatorExitMutation.Exit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // exit is nullable: a JSON null or an absent field leaves _exit null, and toJson then
          // writes an explicit null under "exit".
          0 -> _exit = Exit.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExamSimulatorExitMutation.QuizPassing(
        exit = _exit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorExitMutation.QuizPassing) {
      writer.name("exit")
      Exit.obj(false).nullable().toJson(writer, customScalarAdapters, value.exit)
    }
  }

  object Exit : Adapter<ExamSimulatorExitMutation.Exit> {
    val RESPONSE_NAMES = listOf<String>(
	"__typename",
)
    /**
     * Exit carries nothing but __typename, which is required; any other field in the object is
     * left unread.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExamSimulatorExitMutation.Exit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExamSimulatorExitMutation.Exit(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExamSimulatorExitMutation.Exit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
