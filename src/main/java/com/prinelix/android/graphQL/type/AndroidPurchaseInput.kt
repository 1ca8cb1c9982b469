/*
 * Carries the details of an Android purchase to send to the server: order id, product id, purchase
 * token and a numeric state, all of them required.
 */
package com.prinelix.android.graphQL.type

class AndroidPurchaseInput(
  val orderId: String,
  val productId: String,
  val purchaseToken: String,
  val state: Int,
) {
  /**
   * Two inputs are equal only when all four fields match, and the strings are compared by content.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AndroidPurchaseInput) return false
    if (orderId != other.orderId) return false
    if (productId != other.productId) return false
    if (purchaseToken != other.purchaseToken) return false
    if (state != other.state) return false
    return true
  }

  /**
   * Combines the fields in the same order that equals checks them, so equal inputs hash equally.
   */
  override fun hashCode(): Int {
    var __result = 0
    __result = 31 * __result + orderId.hashCode()
    __result = 31 * __result + productId.hashCode()
    __result = 31 * __result + purchaseToken.hashCode()
    __result = 31 * __result + state.hashCode()
    return __result
  }

  override fun toString(): String =
      "AndroidPurchaseInput(orderId=$orderId, productId=$productId, purchaseToken=$purchaseToken, state=$state)"
}
