/*
 * Builds a ShortCourseWithLastContent.Grade from its __typename and a grade fragment converted by
 * CountryMapper. Both values are required: either !! throws when the response lacks it.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GradeFragmentsReader : Function1<ResponseReader, ShortCourseWithLastContent.Grade> {
  override fun invoke(reader: ResponseReader): ShortCourseWithLastContent.Grade {
    val __typename = reader.readString(ShortCourseWithLastContent.Grade.FIELDS[0])!!
    val grade = reader.readFragment(ShortCourseWithLastContent.Grade.Fragments.FIELDS[0], CountryMapper)!!
    val fragments = ShortCourseWithLastContent.Grade.Fragments(grade)
    return ShortCourseWithLastContent.Grade(__typename, fragments)
  }
}
