/*
 * Converts the payload of BundleSubscriptionUpdatedSubscription between JSON and model objects.
 * Data reads the single bundleSubscriptionUpdated object and passes it to
 * BundleSubscriptionUpdated, which reads updatedAt through localDateTimeAdapter into a
 * java.time.LocalDateTime. Both levels require their field, and toJson writes back the same
 * fields, leaving the braces to the obj wrapper.
 */
package com.prinelix.android.graphQL.adapter

import adapters.localDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.BundleSubscriptionUpdatedSubscription
import java.time.LocalDateTime

@Suppress("unused")
object BundleSubscriptionUpdatedSubscription_ResponseAdapter {
  object Data: Adapter<BundleSubscriptionUpdatedSubscription.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BundleSubscriptionUpdatedSubscription.Data {
      val bundleSubscriptionUpdated: BundleSubscriptionUpdatedSubscription.BundleSubscriptionUpdated
      // Stays null until the field is read; a repeated field keeps the last value.
      var rspBundleSubscriptionUpdated: BundleSubscriptionUpdatedSubscription.BundleSubscriptionUpdated?
          = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rspBundleSubscriptionUpdated =
              BundleSubscriptionUpdated.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An event without bundleSubscriptionUpdated fails here through missingField rather than
      // producing a partial Data.
      bundleSubscriptionUpdated = rspBundleSubscriptionUpdated ?:
          missingField(reader, "bundleSubscriptionUpdated")
      return BundleSubscriptionUpdatedSubscription.Data(
        bundleSubscriptionUpdated = bundleSubscriptionUpdated
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BundleSubscriptionUpdatedSubscription.Data,
    ) {
      writer.name("bundleSubscriptionUpdated")
      BundleSubscriptionUpdated.obj(false).toJson(writer, customScalarAdapters,
          value.bundleSubscriptionUpdated)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "bundleSubscriptionUpdated"
    )
  }
  
  object BundleSubscriptionUpdated: Adapter<BundleSubscriptionUpdatedSubscription.BundleSubscriptionUpdated> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BundleSubscriptionUpdatedSubscription.BundleSubscriptionUpdated {
      val updatedAt: LocalDateTime
      var rspUpdatedAt: LocalDateTime? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Parsing of the timestamp text is delegated entirely to localDateTimeAdapter; this
          // adapter only selects the field.
          0 -> rspUpdatedAt = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // updatedAt has no default, so a response without it throws instead of yielding an unknown
      // time.
      updatedAt = rspUpdatedAt ?: missingField(reader, "updatedAt")
      return BundleSubscriptionUpdatedSubscription.BundleSubscriptionUpdated(
        updatedAt = updatedAt
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BundleSubscriptionUpdatedSubscription.BundleSubscriptionUpdated,
    ) {
      writer.name("updatedAt")
      // Writing goes through the same localDateTimeAdapter that parsing used, so both directions
      // share its format.
      localDateTimeAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }
  
    /**
     * updatedAt is the only name, at index 0; every other result of selectName stops the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "updatedAt"
    )
  }
}
