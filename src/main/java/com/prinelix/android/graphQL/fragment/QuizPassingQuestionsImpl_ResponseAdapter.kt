/*
 * Parses and writes the QuizPassingQuestions fragment, a required list of questions where each
 * element is read twice: once for __typename and once, after a rewind, by the QuizPassingQuestion
 * fragment adapter. fromReader drives the list through ObjectAdapter(Question, true), whose
 * buffering is what lets Question.fromJson rewind. fromReader and write work inside an object the
 * caller has opened, and fromJson and toJson only forward to them.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object QuizPassingQuestionsImpl_ResponseAdapter {
  object QuizPassingQuestions : Adapter<com.prinelix.android.graphQL.fragment.QuizPassingQuestions> {
    /**
     * Index 0 is the only branch, so any other result from selectName ends the loop.
     */
    val RESPONSE_FIELDS: List<String> = listOf("questions")

    fun fromReader(reader: JsonReader, adapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizPassingQuestions {
      var questions:
          List<com.prinelix.android.graphQL.fragment.QuizPassingQuestions.Question>?
              = null
      while(true) {
        when(reader.selectName(RESPONSE_FIELDS)) {
          0 ->
              questions =
                  ListAdapter(ObjectAdapter(Question, true)).fromJson(reader,adapters)
          else -> break
        }
      }
      // An absent questions name fails here; an empty array gives an empty list and passes.
      if (questions == null) missingField(reader, "questions")

      return com.prinelix.android.graphQL.fragment.QuizPassingQuestions(
        questions = questions!!
      )
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuizPassingQuestions
    ) {
      writer.name("questions")
      ListAdapter(ObjectAdapter(Question, true)).toJson(writer,adapters,value.questions)
    }

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizPassingQuestions = fromReader(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuizPassingQuestions
    ) {
      write(writer, adapters, value)
    }
  }

  /**
   * Pairs each element's __typename with the full QuizPassingQuestion read from the same JSON
   * object.
   */
  object Question : Adapter<com.prinelix.android.graphQL.fragment.QuizPassingQuestions.Question> {
    val RESPONSE_FIELDS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizPassingQuestions.Question {
      var typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_FIELDS)) {
          0 -> typename = StringAdapter.fromJson(reader,adapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start.
      reader.rewind()
      val quizPassingQuestion =
          QuizPassingQuestionImpl_ResponseAdapter.QuizPassingQuestion.fromReader(reader,
          adapters)
      // Checked only after the nested read, so errors inside the question are raised first.
      if (typename == null) missingField(reader, "__typename")

      return com.prinelix.android.graphQL.fragment.QuizPassingQuestions.Question(
        __typename = typename!!,
        quizPassingQuestion = quizPassingQuestion
      )
    }

    /**
     * Writes __typename, then the nested fragment's six names, into the same open object.
     */
    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuizPassingQuestions.Question
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer,adapters,value.__typename)
      QuizPassingQuestionImpl_ResponseAdapter.QuizPassingQuestion.write(writer,adapters,value.quizPassingQuestion)
    }
  }
}
