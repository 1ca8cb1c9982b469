/*
 * Builds ShortCourse.Grade from its typename string and a fragment read by CountryMapper, which
 * must yield the Level that Grade.Fragments holds.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object GradeReader : (ResponseReader) -> ShortCourse.Grade {
  override fun invoke(reader: ResponseReader): ShortCourse.Grade =
      ShortCourse.Grade(
          reader.readString(ShortCourse.Grade.FIELDS[0])!!,
          ShortCourse.Grade.Fragments(
              reader.readFragment(ShortCourse.Grade.Fragments.FIELDS[0], CountryMapper)!!)
      )
}
