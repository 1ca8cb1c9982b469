/*
 * Converts a question-passing record and its nested question between JSON and objects.
 * QuestionPassing reads id, status, question and finished by index, and uses Question wrapped by
 * obj(true) for the nested object. Question in turn reads __typename, rewinds, and hands the whole
 * nested object to the question fragment adapter. Writing mirrors this, with the nested question
 * written inside its own object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.QuestionProgressStatus
import com.prinelix.android.graphQL.type.adapter.QuestionProgressStatus_ResponseAdapter

// Reads and writes [QuestionPassing] as JSON.
object QuestionPassingImpl_ResponseAdapter {

  // Reads and writes [QuestionPassing.Question] as JSON.
  object Question : Adapter<com.prinelix.android.graphQL.fragment.QuestionPassing.Question> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionPassing.Question {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the question fragment adapter read the nested object from its first field,
      // since this loop has taken only __typename.
      reader.rewind()
      val questionPassingQuestion = QuestionPassingQuestionImpl_ResponseAdapter.QuestionPassingQuestion.fromJson(reader, customScalarAdapters)

      return com.prinelix.android.graphQL.fragment.QuestionPassing.Question(
          __typename = typename ?: missingField(reader, "__typename"),
          questionPassingQuestion = questionPassingQuestion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuestionPassing.Question) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      QuestionPassingQuestionImpl_ResponseAdapter.QuestionPassingQuestion.toJson(writer, customScalarAdapters, value.questionPassingQuestion)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  // Reads and writes [QuestionPassing] as JSON.
  object QuestionPassing : Adapter<com.prinelix.android.graphQL.fragment.QuestionPassing> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionPassing {
      var id: String? = null
      var status: QuestionProgressStatus? = null
      var question: com.prinelix.android.graphQL.fragment.QuestionPassing.Question? = null
      var finished: Boolean? = null

      reader@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = QuestionProgressStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) treats the value as a JSON object and buffers it, which is what allows
          // Question to rewind inside it.
          2 -> question = Question.obj(true).fromJson(reader, customScalarAdapters)
          3 -> finished = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@reader
        }
      }

      // All four fields are required. For example, a record without finished fails there even when
      // id, status and question were read.
      return com.prinelix.android.graphQL.fragment.QuestionPassing(
          id = id ?: missingField(reader, "id"),
          status = status ?: missingField(reader, "status"),
          question = question ?: missingField(reader, "question"),
          finished = finished ?: missingField(reader, "finished")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuestionPassing) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      // The status enum is written out as its raw string value.
      writer.value(value.status.rawValue)
      writer.name("question")
      // The same obj(true) wrapper opens and closes the nested object around the __typename and
      // fragment fields that Question writes.
      Question.obj(true).toJson(writer, customScalarAdapters, value.question)
      writer.name("finished")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.finished)
    }

    /**
     * The branch indices in fromJson follow this order: 0 id, 1 status, 2 question, 3 finished.
     */
    val RESPONSE_NAMES = listOf("id", "status", "question", "finished")
  }
}
