/*
 * Serializes a SubmitAnswerMemoCardInput as answer then id, and rejects any attempt to decode it.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.SubmitAnswerMemoCardInput

object SubmitAnswerMemoCardInput_InputAdapter : Adapter<SubmitAnswerMemoCardInput> {
  /**
   * Always throws, so this adapter must only be used where the input is sent, never where it is
   * read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitAnswerMemoCardInput
  ) {
    writer.name("answer")
    // answer contributes only its rawValue, which is passed straight to writer.d, while id goes
    // through StringAdapter.
    writer.value(value.answer.rawValue)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
