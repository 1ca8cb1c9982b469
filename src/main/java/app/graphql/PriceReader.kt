/*
 * Rebuilds Price for CourseIntervalSubscriptionOption2.read. It reads the required __typename,
 * then the Money fragment decoded by MoneyFragmentMapper wrapped in Price.Fragments. A null
 * fragment throws NullPointerException at the !!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object PriceReader : Function1<ResponseReader, CourseIntervalSubscriptionOption2.Price> {

  private fun fromReader(r: ResponseReader): CourseIntervalSubscriptionOption2.Price {
    return CourseIntervalSubscriptionOption2.Price(
      typename = r.readString(CourseIntervalSubscriptionOption2.Price.RESPONSE_FIELDS[0])!!,
      fragments = CourseIntervalSubscriptionOption2.Price.Fragments(
        r.readFragment(CourseIntervalSubscriptionOption2.Price.Fragments.RESPONSE_FIELDS[0], MoneyFragmentMapper)!!
      )
    )
  }

  override fun invoke(reader: ResponseReader): CourseIntervalSubscriptionOption2.Price {
    return fromReader(reader)
  }
}
