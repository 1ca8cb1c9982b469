/*
 * Converts a polymorphic quiz answer between JSON and Kotlin objects. Reading starts with
 * __typename only. Then, for each inline fragment whose type condition matches, the reader is
 * rewound and the same object is parsed again by that fragment's adapter. OnQuizPassingTextAnswer
 * and OnQuizPassingComplexTextAnswer each rewind once more and pass the whole object to the
 * concrete fragment adapters, so the reader must be able to return to the start of the current
 * object several times. Writing goes the other way: the typename first, then the fields of every
 * fragment that is non-null.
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

public object QuizPassingAnswerImpl_ResponseAdapter {
  public object QuizPassingAnswer : Adapter<com.prinelix.android.graphQL.fragment.QuizPassingAnswer> {
    /**
     * Only __typename is selected at this level, and every other field is left for the fragment
     * adapters to read after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizPassingAnswer {
      var typename: String? = null
      // The loop runs only while selectName returns index 0, and any other result ends it through
      // the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails here, before any fragment is tried, because type matching
      // cannot work without it.
      val __typename = typename ?: throw IllegalStateException("__typename was not found")

      var textAnswer:
          com.prinelix.android.graphQL.fragment.QuizPassingAnswer.OnQuizPassingTextAnswer? = null
      var complexTextAnswer:
          com.prinelix.android.graphQL.fragment.QuizPassingAnswer.OnQuizPassingComplexTextAnswer? = null

      // Each matching inline fragment re-reads the object from the start
      val type = "QuizPassingTextAnswer"
      // possibleTypes(type).evaluate tests __typename against the fragment's type condition, also
      // passing falseVariables and deferredFragmentIdentifiers from customScalarAdapters. For
      // example, __typename "QuizPassingComplexTextAnswer" fails this check, so textAnswer stays
      // null and only the second branch fills a value.
      if (possibleTypes(type).evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The typename loop has already moved past fields of this object, and rewinding lets the
        // fragment adapter see every field from the start.
        reader.rewind()
        textAnswer = OnQuizPassingTextAnswer.fromJson(reader, customScalarAdapters)
      }

      val type_ = "QuizPassingComplexTextAnswer"
      if (possibleTypes(type_).evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        complexTextAnswer = OnQuizPassingComplexTextAnswer.fromJson(reader, customScalarAdapters)
      }

      // If neither type condition matches, both fragment fields stay null and the result carries
      // only the typename.
      return com.prinelix.android.graphQL.fragment.QuizPassingAnswer(
        __typename = __typename,
        onQuizPassingTextAnswer = textAnswer,
        onQuizPassingComplexTextAnswer = complexTextAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuizPassingAnswer
    ) {
      // There is no beginObject or endObject here, so the caller must already have opened the
      // object that these names go into.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each fragment that is present writes its own __typename into the same object, so with a
      // fragment present that name is emitted twice.
      value.onQuizPassingTextAnswer?.let {
          com.prinelix.android.graphQL.fragment.QuizPassingAnswerImpl_ResponseAdapter.OnQuizPassingTextAnswer.toJson(
              writer, customScalarAdapters, it) }
      value.onQuizPassingComplexTextAnswer?.let {
          com.prinelix.android.graphQL.fragment.QuizPassingAnswerImpl_ResponseAdapter.OnQuizPassingComplexTextAnswer.toJson(
              writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads __typename, then rewinds and parses the whole object again as the text-answer fragment,
   * and keeps both results.
   */
  public object OnQuizPassingTextAnswer : Adapter<com.prinelix.android.graphQL.fragment.QuizPassingAnswer.OnQuizPassingTextAnswer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizPassingAnswer.OnQuizPassingTextAnswer {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above has advanced past fields that the concrete fragment adapter still needs, so
      // the rewind must come before that call.
      reader.rewind()
      val quizPassingTextAnswer = QuizPassingTextAnswerImpl_ResponseAdapter.QuizPassingTextAnswer.fromJson(reader, customScalarAdapters)

      // A missing __typename here is reported through missingField, not through the
      // IllegalStateException used by the outer adapter.
      return com.prinelix.android.graphQL.fragment.QuizPassingAnswer.OnQuizPassingTextAnswer(
        __typename = typename ?: missingField(reader, "__typename"),
        quizPassingTextAnswer = quizPassingTextAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuizPassingAnswer.OnQuizPassingTextAnswer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      QuizPassingTextAnswerImpl_ResponseAdapter.QuizPassingTextAnswer.toJson(writer, customScalarAdapters, value.quizPassingTextAnswer)
    }
  }

  /**
   * Works like OnQuizPassingTextAnswer, but delegates to
   * QuizPassingComplexTextAnswerImpl_ResponseAdapter.
   */
  public object OnQuizPassingComplexTextAnswer : Adapter<com.prinelix.android.graphQL.fragment.QuizPassingAnswer.OnQuizPassingComplexTextAnswer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizPassingAnswer.OnQuizPassingComplexTextAnswer {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val quizPassingComplexTextAnswer = QuizPassingComplexTextAnswerImpl_ResponseAdapter.QuizPassingComplexTextAnswer.fromJson(reader, customScalarAdapters)

      return com.prinelix.android.graphQL.fragment.QuizPassingAnswer.OnQuizPassingComplexTextAnswer(
        __typename = typename ?: missingField(reader, "__typename"),
        quizPassingComplexTextAnswer = quizPassingComplexTextAnswer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuizPassingAnswer.OnQuizPassingComplexTextAnswer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written flat beside __typename, not as a nested object.
      QuizPassingComplexTextAnswerImpl_ResponseAdapter.QuizPassingComplexTextAnswer.toJson(writer, customScalarAdapters, value.quizPassingComplexTextAnswer)
    }
  }
}
