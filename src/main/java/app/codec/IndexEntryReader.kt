package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Cart

object IndexEntryReader : (ResponseReader) -> RemoveCouponMutation.CouponCart {
  override fun invoke(reader: ResponseReader): RemoveCouponMutation.CouponCart {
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
