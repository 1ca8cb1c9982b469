/*
 * Reads a Lesson, taking the first three Lesson.FIELDS by position; only the typename is asserted,
 * so the stream and duration fragments may be null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CourseReader4 : (ResponseReader) -> Lesson {
  override fun invoke(reader: ResponseReader): Lesson {
    val (typenameField, streamField, durationField) = Lesson.FIELDS
    return Lesson(
        reader.readString(typenameField)!!,
        reader.readFragment(streamField, StreamReader),
        reader.readFragment(durationField, DurationReader)
    )
  }
}
