/*
 * Builds a CartItem.Product from a response: the string at FIELDS[0] is required, then two
 * fragments are read and wrapped together in Fragments, the second decoded by
 * CourseExpirationSubscriptionOption.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object CourseIntervalOptionReader : Function1<ResponseReader, CartItem.Product> {

 private fun fromReader(r: ResponseReader) = CartItem.Product(
    r.readString(CartItem.Product.FIELDS[0])!!,
    CartItem.Product.Fragments(
      r.readFragment(CartItem.Product.Fragments.FIELDS[0], MoneyReader3),
      r.readFragment(CartItem.Product.Fragments.FIELDS[1]) { CourseExpirationSubscriptionOption(it) }
    )
  )

  override fun invoke(r: ResponseReader): CartItem.Product {
    return fromReader(r)
  }
}
