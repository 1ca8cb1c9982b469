package app.codec

import app.graphql.Cart
import app.query.FieldReader

object IndexEntryReader : (FieldReader) -> RemoveCouponMutation.CouponCart {
  override fun invoke(reader: FieldReader): RemoveCouponMutation.CouponCart {
    val typename: String = reader.readString(
      RemoveCouponMutation.CouponCart.__fields[0])!!
    // The cart fragment is mandatory here. A null from readObject throws instead of building
    // CouponCart.
    val result: Cart = reader.readObject(
      RemoveCouponMutation.CouponCart.Fragments.__fields[0],
      ResultReader
    )!!
    return RemoveCouponMutation.CouponCart(
      typename,
      RemoveCouponMutation.CouponCart.Fragments(result = result)
    )
  }
}
