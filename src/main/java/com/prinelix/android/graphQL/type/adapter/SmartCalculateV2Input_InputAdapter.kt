/*
 * Writes a SmartCalculateV2Input as two named fields, id then score, and refuses to read one back.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.SmartCalculateV2Input

object SmartCalculateV2Input_InputAdapter : Adapter<SmartCalculateV2Input> {
  /**
   * Always throws with "Input type used in output position", so this input type can never be
   * decoded from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SmartCalculateV2Input
  ) {
    // Each field name goes to writer.m just before its value goes to an adapter, so keep each name
    // call paired with its value call and in this order.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("score")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
  }
}
