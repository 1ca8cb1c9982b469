/*
 * Builds an AsCartCouponApplyData from a ResponseReader by reading __typename and the cart object,
 * which AliasMapper decodes.
 */
package app.codec

import app.codec.ApplyCouponMutation.AsCartCouponApplyData

import com.apollographql.apollo.api.internal.ResponseReader

object ListFieldMapper : (ResponseReader) -> AsCartCouponApplyData {
  override fun invoke(reader: ResponseReader): AsCartCouponApplyData {
    // Both fields use !!, so a null cart or __typename throws.
    return AsCartCouponApplyData(
        `__typename` = reader.readString(AsCartCouponApplyData.FIELDS[0])!!,
        cart = reader.readObject(AsCartCouponApplyData.FIELDS[1], AliasMapper)!!
    )
  }
}
