/*
 * Delegates to CourseIntervalSubscriptionOption2.read so that reading can be passed as a function
 * value.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ShopReader : (ResponseReader) -> CourseIntervalSubscriptionOption2 {
  override fun invoke(reader: ResponseReader): CourseIntervalSubscriptionOption2 =
      CourseIntervalSubscriptionOption2.read(reader)
}
