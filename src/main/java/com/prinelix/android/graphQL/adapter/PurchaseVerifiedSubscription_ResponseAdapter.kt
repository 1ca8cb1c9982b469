/*
 * Converts the JSON payload of a purchase-verified subscription event to and from Kotlin objects.
 * Data reads the single top-level androidPurchaseVerified object and hands it to
 * AndroidPurchaseVerified, which reads five fields and builds the result. toJson walks the same
 * path back, writing names in a fixed order. Each fromJson gathers values into local nullables
 * while selectName matches names against RESPONSE_NAMES, so field order in the JSON does not
 * matter, then builds the model once no listed name remains.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.PurchaseVerifiedSubscription
import com.prinelix.android.graphQL.type.AndroidPurchaseVerificationResultEnum
import com.prinelix.android.graphQL.type.adapter.AndroidPurchaseVerificationResultEnum_ResponseAdapter

class PurchaseVerifiedSubscription_ResponseAdapter {
  object Data : Adapter<PurchaseVerifiedSubscription.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseVerifiedSubscription.Data {
      var _androidPurchaseVerified: PurchaseVerifiedSubscription.AndroidPurchaseVerified? = null
      while (true) {
        // selectName returns the position of the matched name within RESPONSE_NAMES and any other
        // result ends the loop, so the branch numbers must stay aligned with that list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _androidPurchaseVerified = AndroidPurchaseVerified.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field never seen in the object leaves its local null, and the elvis then falls back to
      // missingField(reader, name) instead of passing null on.
      return PurchaseVerifiedSubscription.Data(
        androidPurchaseVerified = _androidPurchaseVerified ?: missingField(reader, "androidPurchaseVerified")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PurchaseVerifiedSubscription.Data) {
      writer.name("androidPurchaseVerified")
      AndroidPurchaseVerified.obj(false).toJson(writer, customScalarAdapters, value.androidPurchaseVerified)
    }

    val RESPONSE_NAMES: List<String> = listOf("androidPurchaseVerified")
  }

  object AndroidPurchaseVerified : Adapter<PurchaseVerifiedSubscription.AndroidPurchaseVerified> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseVerifiedSubscription.AndroidPurchaseVerified {
      var _orderId: String? = null
      var _productId: String? = null
      var _purchaseToken: String? = null
      var _state: Int? = null
      var _verificationResult: AndroidPurchaseVerificationResultEnum? = null
      while (true) {
        // Example: if the JSON lists state before orderId, selectName returns 3 and then 0, and
        // each value lands in its own local whatever the order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _orderId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _productId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _purchaseToken = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _state = IntAdapter.fromJson(reader, customScalarAdapters)
          // The enum is read through readEnum, while toJson writes its rawValue back, so both
          // directions meet on the raw value form.
          4 -> _verificationResult = AndroidPurchaseVerificationResultEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PurchaseVerifiedSubscription.AndroidPurchaseVerified(
        orderId = _orderId ?: missingField(reader, "orderId"),
        productId = _productId ?: missingField(reader, "productId"),
        purchaseToken = _purchaseToken ?: missingField(reader, "purchaseToken"),
        state = _state ?: missingField(reader, "state"),
        verificationResult = _verificationResult ?: missingField(reader, "verificationResult")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PurchaseVerifiedSubscription.AndroidPurchaseVerified,
    ) {
      writer.name("orderId")
      StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
      writer.name("productId")
      StringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("purchaseToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.purchaseToken)
      writer.name("state")
      IntAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("verificationResult")
      // Written straight from rawValue rather than through an adapter; it must stay something
      // readEnum accepts for a read after a write to succeed.
      writer.value(value.verificationResult.rawValue)
    }

    /**
     * Order sets the index each name maps to in fromJson, from orderId at 0 to verificationResult
     * at 4.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "orderId",
      "productId",
      "purchaseToken",
      "state",
      "verificationResult"
    )
  }
}
