/*
 * Reads and writes the six flat fields of a complex text answer. fromJson collects each field by
 * its index in RESPONSE_NAMES and then builds the data class, and missingField rejects a required
 * field that never arrived. toJson emits the same six names in a fixed order.
 * OnQuizPassingComplexTextAnswer calls this adapter after rewinding the reader, so it sees the
 * whole object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.prinelix.android.graphQL.type.adapter.ComplexTextAnswerKindEnum_ResponseAdapter

public object QuizPassingComplexTextAnswerImpl_ResponseAdapter {
  public object QuizPassingComplexTextAnswer : Adapter<com.prinelix.android.graphQL.fragment.QuizPassingComplexTextAnswer> {
    /**
     * Each position in this list is the index that selectName returns and that the when below
     * matches, so reordering the list means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "number", "kind", "text", "correct",
        "correctText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.QuizPassingComplexTextAnswer {
      var id: String? = null
      var number: Int? = null
      var kind: com.prinelix.android.graphQL.type.ComplexTextAnswerKindEnum? = null
      var text: String? = null
      var correct: Boolean? = null
      var correctText: String? = null
      // Fields may arrive in any order, and a name that appears twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          // kind is decoded by ComplexTextAnswerKindEnum_ResponseAdapter, not by a built-in scalar
          // adapter.
          2 -> kind = ComplexTextAnswerKindEnum_ResponseAdapter.readComplexTextAnswerKindEnum(reader, customScalarAdapters)
          3 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> correct = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> correctText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, number, kind and correct are required. text and correctText stay null when they are
      // absent or JSON null, so an object holding only the four required fields yields text = null
      // and correctText = null.
      return com.prinelix.android.graphQL.fragment.QuizPassingComplexTextAnswer(
        id = id ?: missingField(reader, "id"),
        number = number ?: missingField(reader, "number"),
        kind = kind ?: missingField(reader, "kind"),
        text = text,
        correct = correct ?: missingField(reader, "correct"),
        correctText = correctText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.QuizPassingComplexTextAnswer
    ) {
      // Nullable fields are still written, as JSON null, so the output always contains all six
      // names.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("kind")
      ComplexTextAnswerKindEnum_ResponseAdapter.writeComplexTextAnswerKindEnum(writer, customScalarAdapters,value.kind)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("correct")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.correct)
      writer.name("correctText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.correctText)
    }
  }
}
