/*
 * Converts MemoCardText fragment data to and from GraphQL response JSON through three adapter
 * objects. The outer adapter reads id, question, answer and userAnswer, and hands the question and
 * answer sub-objects to the Question and Answer adapters. Each fromJson collects fields into local
 * nullable variables in whatever order the JSON sends them, then builds the data class once the
 * loop ends. Each toJson writes the same fields back in a fixed order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.MemoCardUserAnswerEnum
import com.prinelix.android.graphQL.type.adapter.MemoCardUserAnswerEnum_ResponseAdapter

object MemoCardTextImpl_ResponseAdapter {
  object MemoCardText: Adapter<com.prinelix.android.graphQL.fragment.MemoCardText> {
    /**
     * The required fields start as null and must be filled by the loop. userAnswer is the only one
     * allowed to stay null, so a response without it still parses.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.MemoCardText {
      var _id: String? = null
      var _question: com.prinelix.android.graphQL.fragment.MemoCardText.Question? = null
      var _answer: com.prinelix.android.graphQL.fragment.MemoCardText.Answer? = null
      var _userAnswer: MemoCardUserAnswerEnum? = null
      while(true) {
        // selectName gives the position of the field name in RESPONSE_NAMES, so the when branches
        // must keep the same order as that list. Any other result breaks out of the loop. A name
        // that appears twice keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj wraps the nested adapter so that it enters and leaves the nested JSON object
          // around its own field reads.
          1 -> _question = Question.obj(false).fromJson(reader, customScalarAdapters)
          2 -> _answer = Answer.obj(false).fromJson(reader, customScalarAdapters)
          // nullable lets a JSON null become a null enum instead of being passed to the enum
          // adapter.
          3 -> _userAnswer = MemoCardUserAnswerEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, JSON with id, question and answer but no userAnswer builds a card with
      // userAnswer = null. JSON without answer fails in missingField.
      return com.prinelix.android.graphQL.fragment.MemoCardText(
        id = _id ?: missingField(reader, "id"),
        question = _question ?: missingField(reader, "question"),
        answer = _answer ?: missingField(reader, "answer"),
        userAnswer = _userAnswer
      )
    }

    /**
     * Writes name/value pairs without opening an object, so the caller must already have begun
     * one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.MemoCardText
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("question")
      Question.obj(false).toJson(writer, customScalarAdapters, value.question)

      writer.name("answer")
      Answer.obj(false).toJson(writer, customScalarAdapters, value.answer)

      // userAnswer is always written, as a JSON null when the value is null.
      writer.name("userAnswer")
      MemoCardUserAnswerEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.userAnswer)
    }

    /**
     * The positions in this list are the branch numbers that fromJson matches on.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "question", "answer", "userAnswer")
  }

  object Answer: Adapter<com.prinelix.android.graphQL.fragment.MemoCardText.Answer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.MemoCardText.Answer {
      var _text: String? = null
      var _backgroundColor: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _backgroundColor = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a missing text or backgroundColor fails the parse even when
      // the other field is present.
      return com.prinelix.android.graphQL.fragment.MemoCardText.Answer(
        text = _text ?: missingField(reader, "text"),
        backgroundColor = _backgroundColor ?: missingField(reader, "backgroundColor")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.MemoCardText.Answer
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
    }

    val RESPONSE_NAMES: List<String> = listOf("text", "backgroundColor")
  }

  /**
   * Matches Answer field for field. It is a separate adapter because it produces a different
   * nested type.
   */
  object Question: Adapter<com.prinelix.android.graphQL.fragment.MemoCardText.Question> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.MemoCardText.Question {
      var _text: String? = null
      var _backgroundColor: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _backgroundColor = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.MemoCardText.Question(
        text = _text ?: missingField(reader, "text"),
        backgroundColor = _backgroundColor ?: missingField(reader, "backgroundColor")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.MemoCardText.Question
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
    }

    val RESPONSE_NAMES: List<String> = listOf("text", "backgroundColor")
  }
}
