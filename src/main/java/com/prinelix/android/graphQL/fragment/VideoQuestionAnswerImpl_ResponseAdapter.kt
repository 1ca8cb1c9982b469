/*
 * Reads and writes a VideoQuestionAnswer as the id, text and correct fields of a JSON object, and
 * all three are required.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object VideoQuestionAnswerImpl_ResponseAdapter {
  object VideoQuestionAnswer: Adapter<com.prinelix.android.graphQL.fragment.VideoQuestionAnswer> {
    val RESPONSE_NAMES = listOf("id", "text", "correct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.VideoQuestionAnswer {
      var id: String? = null
      var text: String? = null
      var correct: Boolean? = null
      while(true) {
        // selectName returns the position in RESPONSE_NAMES of the next field, so 0, 1 and 2 map
        // to id, text and correct; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> correct = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, which is why id, text and correct are non-null in the
      // constructor call below.
      if (id == null) missingField(reader, "id")
      if (text == null) missingField(reader, "text")
      if (correct == null) missingField(reader, "correct")
      return com.prinelix.android.graphQL.fragment.VideoQuestionAnswer(
        id = id, text = text,
        correct = correct)
    }

    /**
     * Writes only names and values with no braces, so the caller supplies the enclosing object;
     * the Answer adapter uses this to append these fields after __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.VideoQuestionAnswer,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("correct")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.correct)
    }
  }
}
