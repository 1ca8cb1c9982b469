/*
 * Rebuilds GooglePlayInformation for CourseIntervalSubscriptionOption2.read. It reads the required
 * __typename string first, then the fragment decoded by GooglePlayInfoDecoder wrapped in
 * Fragments. The fragment is required too, so a null from readFragment throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

 internal object GooglePlayInformationReader : Function1<ResponseReader, CourseIntervalSubscriptionOption2.GooglePlayInformation> {

  private fun fromReader(r: ResponseReader) = CourseIntervalSubscriptionOption2.GooglePlayInformation(
    typename = r.readString(CourseIntervalSubscriptionOption2.GooglePlayInformation.RESPONSE_FIELDS[0])!!,
    fragments = CourseIntervalSubscriptionOption2.GooglePlayInformation.Fragments(
      r.readFragment(
        CourseIntervalSubscriptionOption2.GooglePlayInformation.Fragments.RESPONSE_FIELDS[0],
        GooglePlayInfoDecoder
      )!!
    )
  )

  override fun invoke(reader: ResponseReader): CourseIntervalSubscriptionOption2.GooglePlayInformation {
    return fromReader(reader)
  }
}
