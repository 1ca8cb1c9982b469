/*
 * Wraps one AndroidPurchaseInput as an input value whose equality, hash and text all come from
 * that payment info alone.
 */
package com.prinelix.android.graphQL.type

class ShopPurchaseAndroidV2Input(
  val paymentInfo: AndroidPurchaseInput
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShopPurchaseAndroidV2Input) return false
    if (paymentInfo != other.paymentInfo) return false

    return true
  }

  /**
   * Returning paymentInfo's own hash keeps hashCode consistent with equals, which compares only
   * that field.
   */
  override fun hashCode(): Int {
    return paymentInfo.hashCode()
  }

  override fun toString(): String = "ShopPurchaseAndroidV2Input(paymentInfo=$paymentInfo)"
}
