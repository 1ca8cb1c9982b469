package app.graphql

import app.query.FieldReader

/**
 * Lets LessonProgress(reader) be passed wherever a reader function is expected.
 */
object ItemReader2 : Function1<FieldReader, LessonProgress> {
  override fun invoke(reader: FieldReader): LessonProgress {
    return LessonProgress(reader)
  }
}
