/*
 * Writes the rate-us input as GraphQL variables JSON into an object the caller has already opened
 * and will close. Reading it always throws IllegalStateException.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.SystemRateUsSendInput

object SystemRateUsSendInput_InputAdapter : Adapter<SystemRateUsSendInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemRateUsSendInput {
    throw error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SystemRateUsSendInput) {
    // Absent feedback is left out entirely, but Present(null) still writes an explicit "feedback":
    // null, because present() unwraps the Optional before the nullable string adapter runs.
    if (value.feedback is Optional.Present) {
      writer.name("feedback")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.feedback)
    }
    // score is required and is always written, after feedback when feedback is present.
    writer.name("score")
    IntAdapter.toJson(writer, customScalarAdapters, value.score)
  }
}
