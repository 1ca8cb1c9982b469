/*
 * Lets the ShortCourse fragment be passed where a reader function is expected;
 * ShortCourse.fromReader does all the reading.
 */
package app.codec2

import app.graphql.ShortCourse
import com.apollographql.apollo.api.internal.ResponseReader

object ShortCourseFragmentMapper : Function1<ResponseReader, ShortCourse> {
  override fun invoke(reader: ResponseReader): ShortCourse {
      return ShortCourse.fromReader(reader)
  }
}
