/*
 * Builds a RecommendedCourse for CoursesWithLastContentQuery by reading the required __typename
 * and then a required fragment through ShortCourseAdapter.
 */
package app.codec2

import app.codec2.CoursesWithLastContentQuery.RecommendedCourse
import com.apollographql.apollo.api.internal.ResponseReader

object TermFieldMapper : Function1<ResponseReader, RecommendedCourse> {
  override fun invoke(reader: ResponseReader): RecommendedCourse {
    val typename: String = reader.readString(RecommendedCourse.RESPONSE_FIELDS[0])!!
    val fragments: RecommendedCourse.Fragments =
        RecommendedCourse.Fragments(reader.readFragment(RecommendedCourse.Fragments.RESPONSE_FIELDS[0],
        ShortCourseAdapter)!!)
    return RecommendedCourse(
      __typename = typename,
      fragments = fragments
    )
  }
}
