/*
 * Converts OrderStatus values to and from the JSON string form used in GraphQL responses. Reading
 * goes through the object's read function, and writing emits each entry's rawValue.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.OrderStatus

object OrderStatus_ResponseAdapter : Adapter<OrderStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderStatus,
  ) {
    writer.value(value.rawValue)
  }

    /**
     * Compares the string with every entry's rawValue and returns the first match. A string that
     * no entry carries returns UNKNOWN__ instead of failing. A JSON null throws at the !!
     * assertion.
     */
    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderStatus = reader.nextString()!!.let { rawValue ->
      OrderStatus.entries.find { it.rawValue == rawValue } ?: OrderStatus.UNKNOWN__
    }
}
