package app.codec

import app.graphql.LessonProgress
import app.query.FieldReader

/**
 * This exposes LessonProgress.read as a function value for field readers.
 */
object TimestampReader : (FieldReader) -> LessonProgress {
  override fun invoke(reader: FieldReader): LessonProgress {
    return LessonProgress.read(reader)
  }
}
