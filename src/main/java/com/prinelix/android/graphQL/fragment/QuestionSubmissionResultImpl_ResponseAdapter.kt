/*
 * Reads and writes QuestionSubmissionResult JSON. Each answer's object is read twice: once for
 * __typename, then from its start by the QuizPassingAnswer fragment adapter. This needs the
 * answers list to be decoded through obj(true), which buffers each element so it can be rewound.
 * On output, __typename and the fragment's fields are written into one flat object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.adapter.QuizPassingQuestionStatus_ResponseAdapter

internal object QuestionSubmissionResultImpl_ResponseAdapter {
  internal object QuestionSubmissionResult : Adapter<com.prinelix.android.graphQL.fragment.QuestionSubmissionResult> {
    val RESPONSE_NAMES: List<String> = listOf(
      "answers",
      "id",
      "status",
    )

    /**
     * answers and id are required and throw through missingField when absent. status stays null if
     * absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionSubmissionResult {
      var answers: List<com.prinelix.android.graphQL.fragment.QuestionSubmissionResult.Answer>? = null
      var id: String? = null
      var status: QuizPassingQuestionStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // true means buffered. Each answer object is first taken into memory so that
          // Answer.fromJson can call reader.rewind. An unbuffered wrapper would leave the stream
          // past the object after the first pass.
          0 -> answers = Answer.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status =
              QuizPassingQuestionStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty answers array still counts as present, so missingField fires only when the key
      // never appears.
      return com.prinelix.android.graphQL.fragment.QuestionSubmissionResult(
        answers = answers ?: missingField(reader, "answers"),
        id = id ?: missingField(reader, "id"),
        status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuestionSubmissionResult
    ) {
      writer.name("answers")
      Answer.obj(true).list().toJson(writer, customScalarAdapters, value.answers)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      QuizPassingQuestionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Combines a __typename with a fragment that shares the same JSON object. It only works when
   * called on a reader that can rewind.
   */
  internal object Answer : Adapter<com.prinelix.android.graphQL.fragment.QuestionSubmissionResult.Answer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * The first pass reads only __typename. After the rewind, the fragment adapter does its own
     * pass over every field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionSubmissionResult.Answer {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      val quizPassingAnswer = QuizPassingAnswerImpl_ResponseAdapter.QuizPassingAnswer.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.QuestionSubmissionResult.Answer(
        __typename = __typename ?: missingField(reader, "__typename"),
        quizPassingAnswer = quizPassingAnswer
      )
    }

    /**
     * Writes __typename, then the fragment's fields, into the same open object, matching how
     * fromJson reads them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuestionSubmissionResult.Answer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      QuizPassingAnswerImpl_ResponseAdapter.QuizPassingAnswer.toJson(writer, customScalarAdapters, value.quizPassingAnswer)
    }
  }
}
