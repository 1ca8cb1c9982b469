/*
 * Serializes a SubmitAnswerMemoCardInput as answer then id, and rejects any attempt to decode it.
 */
package com.prinelix.android.graphQL.type.adapter

import app.rive.ConstraintLayoutFactory
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.SubmitAnswerMemoCardInput

object SubmitAnswerMemoCardInput_InputAdapter : Adapter<SubmitAnswerMemoCardInput> {
  /**
   * Always throws, so this adapter must only be used where the input is sent, never where it is
   * read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw ConstraintLayoutFactory.createError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitAnswerMemoCardInput
  ) {
    writer.m("answer")
    // answer contributes only its rawValue, which is passed straight to writer.d, while id goes
    // through Adapters.a.
    writer.d(value.answer.rawValue)
    writer.m("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)
  }
}
