/*
 * Defines a GraphQL subscription with no variables that receives Android purchase verification
 * events. Each event payload is parsed by the response adapter into Data, which wraps one
 * AndroidPurchaseVerified record.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.PurchaseVerifiedSubscriptionSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.PurchaseVerifiedSubscription_ResponseAdapter
import com.prinelix.android.graphQL.type.AndroidPurchaseVerificationResultEnum

class PurchaseVerifiedSubscription : Subscription<PurchaseVerifiedSubscription.Data> {
  /**
   * The subscription has no variables, so all instances are interchangeable for equality and
   * hashing.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == PurchaseVerifiedSubscription::class

  override fun hashCode(): Int = PurchaseVerifiedSubscription::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Subscription.type
  )
  .selections(selections = PurchaseVerifiedSubscriptionSelections.__root)
  .build()

  override fun name(): String = "PurchaseVerified"

  override fun id(): String = "44e1357d9889199edaccc612d21376dd8373bc9add54e8f6b0ed6f09caf45e28"

  override fun document(): String = QUERY_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This subscription doesn't have any variables
  }

  override fun adapter(): ObjectAdapter<Data> = PurchaseVerifiedSubscription_ResponseAdapter.Data.obj(false)

  public data class Data(
    public val androidPurchaseVerified: AndroidPurchaseVerified,
  ) : Subscription.Data

  /**
   * state arrives as a raw Int, while verificationResult is parsed into
   * AndroidPurchaseVerificationResultEnum.
   */
  public data class AndroidPurchaseVerified(
    public val orderId: String,
    public val productId: String,
    public val purchaseToken: String,
    public val state: Int,
    public val verificationResult: AndroidPurchaseVerificationResultEnum,
  )

  public companion object {
    public const val OPERATION_ID: String = "44e1357d9889199edaccc612d21376dd8373bc9add54e8f6b0ed6f09caf45e28"

    /**
     * The leading "subscription" keyword sets the operation type. It must agree with this class
     * implementing Subscription rather than Query.
     */
    public const val QUERY_DOCUMENT: String = "subscription PurchaseVerified { androidPurchaseVerified { orderId productId purchaseToken state verificationResult } }"

    public const val OPERATION_NAME: String = "PurchaseVerified"
  }
}
