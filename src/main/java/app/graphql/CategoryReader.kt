/*
 * Reads a CourseIntervalSubscriptionOption.Course from the string at responseFields[0], then from
 * a fragment that TermReader parses and Course.Fragments wraps. A null for either value makes its
 * !! throw.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryReader : (ResponseReader) -> CourseIntervalSubscriptionOption.Course {
  override fun invoke(reader: ResponseReader): CourseIntervalSubscriptionOption.Course = CourseIntervalSubscriptionOption.Course(
      reader.readString(CourseIntervalSubscriptionOption.Course.responseFields[0])!!,
      CourseIntervalSubscriptionOption.Course.Fragments(
          reader.readFragment(CourseIntervalSubscriptionOption.Course.Fragments.responseFields[0], TermReader)!!)
  )
}
