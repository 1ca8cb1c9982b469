/*
 * Reads and writes the polymorphic StoryQuizPassingAnswer. fromJson first scans only for
 * __typename and fails if it is absent. It then applies a check to that name, and only if the
 * check passes does it rewind the reader and hand the same object to OnQuizPassingTextAnswer. That
 * adapter rewinds once more and reads the QuizPassingTextAnswer fragment from the object's first
 * key. The reader must therefore support rewinding to the start of the current object. toJson
 * mirrors this, writing __typename and then delegating when the nested part is present.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object StoryQuizPassingAnswerImpl_ResponseAdapter {
  object StoryQuizPassingAnswer : Adapter<com.prinelix.android.graphQL.fragment.StoryQuizPassingAnswer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.StoryQuizPassingAnswer {
      // Only __typename is looked up in this pass, and all other keys are left for the nested
      // adapters.
      var __typename: String? = null
      var _onQuizPassingTextAnswer: com.prinelix.android.graphQL.fragment.StoryQuizPassingAnswer.OnQuizPassingTextAnswer? = null
      while (true) {
        val __field = reader.selectName(RESPONSE_NAMES)
        when (__field) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Check __typename and read the fragment if it matches
      val _v1__typename = __typename ?: error("__typename was not found")
      // If this check on the read typename fails, onQuizPassingTextAnswer stays null and the rest
      // of the object is never read.
      if(possibleTypes("QuizPassingTextAnswer").evaluate(customScalarAdapters.falseVariables, _v1__typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // seek back to beginning of json
        reader.rewind()
        // The nested adapter reads the whole object again from its start, its own __typename
        // included.
        _onQuizPassingTextAnswer = OnQuizPassingTextAnswer.fromJson(reader, customScalarAdapters)
      }
      return com.prinelix.android.graphQL.fragment.StoryQuizPassingAnswer(
        __typename = _v1__typename,
        onQuizPassingTextAnswer = _onQuizPassingTextAnswer
      )
    }

    /**
     * A null onQuizPassingTextAnswer produces output that has only the __typename key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.StoryQuizPassingAnswer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Delegate to the fragment object adapter when the fragment is present
      if(value.onQuizPassingTextAnswer != null) {
        OnQuizPassingTextAnswer.toJson(writer, customScalarAdapters,
            value.onQuizPassingTextAnswer)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the text-answer variant, whose fields all live in the same JSON object as __typename.
   */
  object OnQuizPassingTextAnswer : Adapter<com.prinelix.android.graphQL.fragment.StoryQuizPassingAnswer.OnQuizPassingTextAnswer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.StoryQuizPassingAnswer.OnQuizPassingTextAnswer {
      var __typename: String? = null
      while (true) {
        val __field = reader.selectName(RESPONSE_NAMES)
        when (__field) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already consumed keys, so this rewind lets the fragment adapter see the
      // object from its first field.
      reader.rewind()
      val _fragmentObject = QuizPassingTextAnswerImpl_ResponseAdapter.QuizPassingTextAnswer.fromJson(reader, customScalarAdapters)
      // The check for a missing __typename comes only after the fragment has been read, so a
      // failure inside the fragment surfaces first.
      return com.prinelix.android.graphQL.fragment.StoryQuizPassingAnswer.OnQuizPassingTextAnswer(
        __typename = __typename ?: missingField(reader, "__typename"),
        quizPassingTextAnswer = _fragmentObject
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.StoryQuizPassingAnswer.OnQuizPassingTextAnswer
    ) {
      // __typename is written first, and then the fragment's fields go flat into the same object,
      // not under a nested key.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Serialize the fragment's fields directly
      QuizPassingTextAnswerImpl_ResponseAdapter.QuizPassingTextAnswer.toJson(writer,
          customScalarAdapters, value.quizPassingTextAnswer)
    }

    /**
     * A single name is listed, so only index 0 is kept and every other key ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
