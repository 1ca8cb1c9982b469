package app.codec

import app.codec.CartCouponRemoveOperation.AsCartCouponRemoveData2
import com.apollographql.apollo.api.internal.ResponseReader

object NestedObjectMapper : (ResponseReader) -> AsCartCouponRemoveData2 {
  override fun invoke(reader: ResponseReader): AsCartCouponRemoveData2 {
    // Unlike the coupon-apply mapper, cart here is nullable, so a null cart yields a result whose
    // cart is null.
    return AsCartCouponRemoveData2(
        `__typename` = reader.readString(AsCartCouponRemoveData2.RESPONSE_FIELDS[0])!!,
        cart = reader.readObject(AsCartCouponRemoveData2.RESPONSE_FIELDS[1], CartCouponRemoveCartMapper)
    )
  }
}
