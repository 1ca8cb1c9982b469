package app.codec2

import app.graphql.ShortCourse
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Hands the reader straight to ShortCourse.fromReader with no extra checks.
 */
object ShortCourseAdapter : (ResponseReader) -> ShortCourse {
  override fun invoke(reader: ResponseReader): ShortCourse {
    return ShortCourse.fromReader(reader)
  }
}
