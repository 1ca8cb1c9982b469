package app.codec

import app.codec.CartCouponApplyOperation.AsCartCouponApplyData
import com.apollographql.apollo.api.internal.ResponseReader

object ListFieldMapper : (ResponseReader) -> AsCartCouponApplyData {
  override fun invoke(reader: ResponseReader): AsCartCouponApplyData {
    // cart is required here, so a null cart throws through !! instead of yielding an
    // AsCartCouponApplyData.
    return AsCartCouponApplyData(
        `__typename` = reader.readString(AsCartCouponApplyData.RESPONSE_FIELDS[0])!!,
        cart = reader.readObject(AsCartCouponApplyData.RESPONSE_FIELDS[1], CartCouponApplyCartMapper)!!
    )
  }
}
