/*
 * Serializes the Android purchase input into outgoing JSON as four keys, always all present and
 * always in this order; reading one back throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.AndroidPurchaseInput

object AndroidPurchaseInput_InputAdapter : Adapter<AndroidPurchaseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidPurchaseInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidPurchaseInput,
  ) {
    // orderId, productId and purchaseToken go through the non-null StringAdapter, so each of these
    // keys always carries a string and never JSON null.
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("purchaseToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.purchaseToken)
    writer.name("state")
    // state is written through IntAdapter, the only field here that does not use StringAdapter.
    IntAdapter.toJson(writer, customScalarAdapters, value.state)
  }
}
