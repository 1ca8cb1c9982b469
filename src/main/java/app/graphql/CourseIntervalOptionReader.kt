package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object CourseIntervalOptionReader : Function1<ResponseReader, CartItem.CourseIntervalOption> {

 /**
  * Only the typename is required. Neither fragment read uses !!, so a missing fragment stays null
  * instead of throwing.
  */
 private fun fromReader(r: ResponseReader) = CartItem.CourseIntervalOption(
    r.readString(CartItem.CourseIntervalOption.RESPONSE_FIELDS[0])!!,
    CartItem.CourseIntervalOption.Fragments(
      r.readFragment(CartItem.CourseIntervalOption.Fragments.RESPONSE_FIELDS[0], MoneyReader3),
      r.readFragment(CartItem.CourseIntervalOption.Fragments.RESPONSE_FIELDS[1], CourseExpirationOptionReader)
    )
  )

  override fun invoke(r: ResponseReader): CartItem.CourseIntervalOption {
    return fromReader(r)
  }
}
