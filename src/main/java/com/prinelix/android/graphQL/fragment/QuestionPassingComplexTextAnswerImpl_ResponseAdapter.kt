/*
 * Converts a complex-text answer between JSON and its data class, field by field. Reading collects
 * each field by its index in RESPONSE_NAMES, then builds the object, failing on any required field
 * that never appeared. Writing emits all seven names in the same order.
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
import com.prinelix.android.graphQL.type.ComplexTextAnswerKindEnum
import com.prinelix.android.graphQL.type.adapter.ComplexTextAnswerKindEnum_ResponseAdapter

// Reads and writes [com.prinelix.android.graphQL.fragment.QuestionPassingComplexTextAnswer] as JSON.
object QuestionPassingComplexTextAnswerImpl_ResponseAdapter {

  // Reads and writes [com.prinelix.android.graphQL.fragment.QuestionPassingComplexTextAnswer] as JSON.
  object QuestionPassingComplexTextAnswer : Adapter<com.prinelix.android.graphQL.fragment.QuestionPassingComplexTextAnswer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.QuestionPassingComplexTextAnswer {
      var id: String? = null
      var number: Int? = null
      var kind: ComplexTextAnswerKindEnum? = null
      var text: String? = null
      var correct: Boolean? = null
      var correctText: String? = null
      var sourceAnswerId: String? = null

      // selectName returns the position in RESPONSE_NAMES, so each branch number must match the
      // order of that list. Reordering the list without the branches would put values into the
      // wrong fields. Any other result ends the loop.
      reader@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> kind = ComplexTextAnswerKindEnum_ResponseAdapter.readComplexTextAnswerKindEnum(reader, customScalarAdapters)
          3 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> correct = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> correctText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> sourceAnswerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@reader
        }
      }

      // text, correctText and sourceAnswerId stay null when absent, while id, number, kind and
      // correct are required. For example, an object with only id, number and kind fails at
      // correct.
      return com.prinelix.android.graphQL.fragment.QuestionPassingComplexTextAnswer(
          id = id ?: missingField(reader, "id"),
          number = number ?: missingField(reader, "number"),
          kind = kind ?: missingField(reader, "kind"),
          text = text,
          correct = correct ?: missingField(reader, "correct"),
          correctText = correctText,
          sourceAnswerId = sourceAnswerId
      )
    }

    /**
     * Nothing here opens or closes the object. The caller must already have begun one, and the
     * fields land in it in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.QuestionPassingComplexTextAnswer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("kind")
      ComplexTextAnswerKindEnum_ResponseAdapter.writeComplexTextAnswerKindEnum(writer, customScalarAdapters, value.kind)
      writer.name("text")
      // Null values are still written, as JSON null under their name, so every key appears in the
      // output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("correct")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.correct)
      writer.name("correctText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.correctText)
      writer.name("sourceAnswerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceAnswerId)
    }

    /**
     * The order of this list fixes the indices used in fromJson.
     */
    val RESPONSE_NAMES = listOf("id", "number", "kind", "text", "correct", "correctText", "sourceAnswerId")
  }
}
