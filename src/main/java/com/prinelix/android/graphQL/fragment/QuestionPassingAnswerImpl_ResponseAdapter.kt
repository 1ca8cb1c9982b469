/*
 * Converts the polymorphic answer fragment between JSON and objects by reading __typename first
 * and then choosing which inline-fragment adapters apply. The outer QuestionPassingAnswer adapter
 * reads the type name and tests it against each possible type. For each match it rewinds the
 * reader and passes the same object to OnQuestionPassingTextAnswer or
 * OnQuestionPassingComplexTextAnswer. Each of those reads __typename again, rewinds once more and
 * hands the remaining fields to its fragment adapter, so every read needs a reader that can return
 * to the start of the current object. Writing runs the other way: it emits __typename, then each
 * present fragment's fields, into the same open object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

// Reads and writes [QuestionPassingAnswer] as JSON.
object QuestionPassingAnswerImpl_ResponseAdapter {

  // Reads and writes [QuestionPassingAnswer.OnQuestionPassingComplexTextAnswer] as JSON.
  object OnQuestionPassingComplexTextAnswer : Adapter<com.prinelix.android.graphQL.fragment.QuestionPassingAnswer.OnQuestionPassingComplexTextAnswer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionPassingAnswer.OnQuestionPassingComplexTextAnswer {
      var typename: String? = null

      // Only __typename is picked out here. The loop ends at the first result other than index 0,
      // which includes a name outside RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of the object, so the complex-text fragment
      // adapter sees every field, including the ones this loop passed over. Without it, that
      // adapter would start mid-object.
      reader.rewind()
      val questionPassingComplexTextAnswer = QuestionPassingComplexTextAnswerImpl_ResponseAdapter.QuestionPassingComplexTextAnswer.fromJson(reader, customScalarAdapters)

      // A missing __typename fails through missingField rather than producing a null type name.
      return com.prinelix.android.graphQL.fragment.QuestionPassingAnswer.OnQuestionPassingComplexTextAnswer(
          __typename = typename ?: missingField(reader, "__typename"),
          questionPassingComplexTextAnswer = questionPassingComplexTextAnswer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuestionPassingAnswer.OnQuestionPassingComplexTextAnswer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment's fields. They go flat into the object the caller
      // opened, next to __typename.
      QuestionPassingComplexTextAnswerImpl_ResponseAdapter.QuestionPassingComplexTextAnswer.toJson(writer, customScalarAdapters, value.questionPassingComplexTextAnswer)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  // Reads and writes [QuestionPassingAnswer.OnQuestionPassingTextAnswer] as JSON.
  object OnQuestionPassingTextAnswer : Adapter<com.prinelix.android.graphQL.fragment.QuestionPassingAnswer.OnQuestionPassingTextAnswer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionPassingAnswer.OnQuestionPassingTextAnswer {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same rewind as in the complex-text adapter, so the text fragment reads the
      // object from its first field.
      reader.rewind()
      val questionPassingTextAnswer = QuestionPassingTextAnswerImpl_ResponseAdapter.QuestionPassingTextAnswer.fromJson(reader, customScalarAdapters)

      return com.prinelix.android.graphQL.fragment.QuestionPassingAnswer.OnQuestionPassingTextAnswer(
          __typename = typename ?: missingField(reader, "__typename"),
          questionPassingTextAnswer = questionPassingTextAnswer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuestionPassingAnswer.OnQuestionPassingTextAnswer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      QuestionPassingTextAnswerImpl_ResponseAdapter.QuestionPassingTextAnswer.toJson(writer, customScalarAdapters, value.questionPassingTextAnswer)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  // Reads and writes [QuestionPassingAnswer] as JSON.
  object QuestionPassingAnswer : Adapter<com.prinelix.android.graphQL.fragment.QuestionPassingAnswer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionPassingAnswer {
      var onQuestionPassingTextAnswer: com.prinelix.android.graphQL.fragment.QuestionPassingAnswer.OnQuestionPassingTextAnswer? = null
      var onQuestionPassingComplexTextAnswer: com.prinelix.android.graphQL.fragment.QuestionPassingAnswer.OnQuestionPassingComplexTextAnswer? = null
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type name decides which fragments apply. Without it nothing can be chosen, so reading
      // stops with an exception.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var condition = possibleTypes("QuestionPassingTextAnswer")

      // For example, with typename "QuestionPassingTextAnswer" this test passes and the
      // complex-text test below fails. The result then carries only onQuestionPassingTextAnswer,
      // and the other property stays null.
      if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onQuestionPassingTextAnswer = OnQuestionPassingTextAnswer.fromJson(reader, customScalarAdapters)
      }

      condition = possibleTypes("QuestionPassingComplexTextAnswer")

      // This check is independent of the one above. It rewinds again because the earlier fragment
      // read left the reader past the start of the object.
      if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onQuestionPassingComplexTextAnswer = OnQuestionPassingComplexTextAnswer.fromJson(reader, customScalarAdapters)
      }

      return com.prinelix.android.graphQL.fragment.QuestionPassingAnswer(
          __typename = typename,
          onQuestionPassingTextAnswer = onQuestionPassingTextAnswer,
          onQuestionPassingComplexTextAnswer = onQuestionPassingComplexTextAnswer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuestionPassingAnswer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, so only the fragments that matched the type name add
      // fields.
      value.onQuestionPassingTextAnswer?.let { OnQuestionPassingTextAnswer.toJson(writer, customScalarAdapters, it) }
      value.onQuestionPassingComplexTextAnswer?.let { OnQuestionPassingComplexTextAnswer.toJson(writer, customScalarAdapters, it) }
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
