/*
 * Builds an ActiveCourse from a response reader: a required type name and a required ShortCourse
 * fragment from ShortCourse.fromReader, and a missing one throws. WrappedRecordReader uses it for
 * list items.
 */
package app.codec2

import app.graphql.ShortCourse
import com.apollographql.apollo.api.internal.ResponseReader

object ActiveCourseAdapter : (ResponseReader) -> ActiveCourseQuery.ActiveCourse {
  override fun invoke(reader: ResponseReader): ActiveCourseQuery.ActiveCourse {
    with(ActiveCourseQuery.ActiveCourse) {
      return ActiveCourseQuery.ActiveCourse(
        __typename = reader.readString(FIELDS[0])!!,
        fragments = with(ActiveCourseQuery.ActiveCourse.Fragments) {
          ActiveCourseQuery.ActiveCourse.Fragments(
            shortCourse = reader.readFragment(FIELDS[0]) { reader ->
              ShortCourse.fromReader(reader)
            }!!
          )
        }
      )
    }
  }
}
