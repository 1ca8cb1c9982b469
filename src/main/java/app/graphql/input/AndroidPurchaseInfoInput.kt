package app.graphql.input

import app.graphql.api.InputType

/**
 * Every field is required with no defaults, so callers supply all four.
 */
data class AndroidPurchaseInfoInput(
  val productId: String,
  val purchaseToken: String,
  val orderId: String,
  val state: Int
) : InputType
