package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Cart

object IndexEntryReader : (ResponseReader) -> RemoveCouponMutation.Cart1 {
  override fun invoke(reader: ResponseReader): RemoveCouponMutation.Cart1 {
    val typename: String = reader.readString(
      RemoveCouponMutation.Cart1.FIELDS[0])!!
    // The cart fragment is mandatory here. A null from readFragment throws instead of building
    // Cart1.
    val result: Cart = reader.readFragment(
      RemoveCouponMutation.Cart1.Fragments.FIELDS[0],
      ResultMapper
    )!!
    return RemoveCouponMutation.Cart1(
      typename,
      RemoveCouponMutation.Cart1.Fragments(cart = result)
    )
  }
}
