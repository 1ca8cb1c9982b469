package app.graphql

import app.query.o_2

/**
 * Wraps CourseIntervalSubscriptionOption2.read as a function value for passing to nested reads.
 */
object ShopReader : (o_2) -> CourseIntervalSubscriptionOption2 {
  override fun invoke(reader: o_2): CourseIntervalSubscriptionOption2 =
      CourseIntervalSubscriptionOption2.read(reader)
}
