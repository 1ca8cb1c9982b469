package app.codec2

import app.graphql.ShortLesson
import app.query.FieldReader

/**
 * Passes the reader unchanged to ShortLesson.invoke and adds no checks.
 */
object ShortLessonAdapter : (FieldReader) -> ShortLesson {
  override fun invoke(reader: FieldReader): ShortLesson {
    return ShortLesson.invoke(reader)
  }
}
