package app.codec2

import app.graphql.ShortCourse
import app.query.FieldReader

/**
 * Hands the reader straight to ShortCourse.invoke with no extra checks.
 */
object ShortCourseAdapter : (FieldReader) -> ShortCourse {
  override fun invoke(reader: FieldReader): ShortCourse {
    return ShortCourse.invoke(reader)
  }
}
