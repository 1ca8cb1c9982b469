package app.codec2

import app.graphql.ShortCourse
import app.query.FieldReader

object TermFragmentMapper : Function1<FieldReader, ShortCourse> {
  /**
   * Wraps ShortCourse.fromReader as a function so it can be passed as a mapper.
   */
  override fun invoke(reader: FieldReader): ShortCourse = ShortCourse.fromReader(reader)
}
