/*
 * Builds a Course.Grade from its FIELDS[0] string and a fragment read by CountryMapper; a null for
 * either throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object CourseGradeReader : (ResponseReader) -> Course.Grade {
  override fun invoke(reader: ResponseReader): Course.Grade = Course.Grade(
      reader.readString(Course.Grade.FIELDS[0])!!,
      Course.Grade.Fragments(reader.readFragment(Course.Grade.Fragments.FIELDS[0], CountryMapper)!!)
  )
}
