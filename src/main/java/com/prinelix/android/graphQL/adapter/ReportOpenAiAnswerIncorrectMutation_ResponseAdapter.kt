/*
 * Converts the JSON response of the report-incorrect-answer mutation into its Kotlin model, and
 * writes the model back to JSON. Reading goes down through Data, Course, Question and
 * ReportOpenAiAnswerResult, and each adapter matches its single field by index in RESPONSE_NAMES.
 * course and question are required and fail through missingField when absent, while
 * reportOpenAiAnswerResult may be null. No adapter here rewinds the reader, so every nested object
 * is read through obj(false) without buffering.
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
import com.prinelix.android.graphQL.ReportOpenAiAnswerIncorrectMutation

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public object ReportOpenAiAnswerIncorrectMutation_ResponseAdapter {
  /**
   * Reads the course object, whose only field is the required question.
   */
  public object Course : Adapter<ReportOpenAiAnswerIncorrectMutation.Course> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportOpenAiAnswerIncorrectMutation.Course {
      var _question: ReportOpenAiAnswerIncorrectMutation.Question? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _question = Question.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the loop ends without reaching index 0, missingField raises an error naming "question"
      // instead of building a Course.
      return ReportOpenAiAnswerIncorrectMutation.Course(
        question = _question ?: missingField(reader, "question")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportOpenAiAnswerIncorrectMutation.Course) {
      writer.name("question")
      Question.obj(false).toJson(writer, customScalarAdapters, value.question)
    }

    public val RESPONSE_NAMES: List<String> = listOf("question")
  }

  /**
   * Entry point for the mutation's data object. course is required and is read without buffering.
   */
  public object Data : Adapter<ReportOpenAiAnswerIncorrectMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportOpenAiAnswerIncorrectMutation.Data {
      var _course: ReportOpenAiAnswerIncorrectMutation.Course? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReportOpenAiAnswerIncorrectMutation.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportOpenAiAnswerIncorrectMutation.Data) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }

    public val RESPONSE_NAMES: List<String> = listOf("course")
  }

  /**
   * Reads the question object. reportOpenAiAnswerResult is optional: a JSON null and an absent
   * field both leave it null, because no missingField check follows.
   */
  public object Question : Adapter<ReportOpenAiAnswerIncorrectMutation.Question> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportOpenAiAnswerIncorrectMutation.Question {
      var _reportOpenAiAnswerResult: ReportOpenAiAnswerIncorrectMutation.ReportOpenAiAnswerResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null before obj(false) would try to read an object.
          0 -> _reportOpenAiAnswerResult = ReportOpenAiAnswerResult.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReportOpenAiAnswerIncorrectMutation.Question(
        reportOpenAiAnswerResult = _reportOpenAiAnswerResult
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportOpenAiAnswerIncorrectMutation.Question) {
      writer.name("reportOpenAiAnswerResult")
      ReportOpenAiAnswerResult.obj(false).nullable().toJson(writer, customScalarAdapters, value.reportOpenAiAnswerResult)
    }

    public val RESPONSE_NAMES: List<String> = listOf("reportOpenAiAnswerResult")
  }

  /**
   * Keeps only __typename, which is required. An absent value goes through missingField rather
   * than an IllegalStateException, and no fragment is read afterwards.
   */
  public object ReportOpenAiAnswerResult : Adapter<ReportOpenAiAnswerIncorrectMutation.ReportOpenAiAnswerResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportOpenAiAnswerIncorrectMutation.ReportOpenAiAnswerResult {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReportOpenAiAnswerIncorrectMutation.ReportOpenAiAnswerResult(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    /**
     * Writes __typename as the only field of the object opened by the caller's obj wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportOpenAiAnswerIncorrectMutation.ReportOpenAiAnswerResult) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
