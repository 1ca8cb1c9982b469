package app.graphql

import app.query.o_2

object CourseReader4 : (o_2) -> Lesson {
  override fun invoke(reader: o_2): Lesson {
    // Destructuring is positional; only the typename is asserted, so stream and duration may be
    // null.
    val (typenameField, streamField, durationField) = Lesson.RESPONSE_FIELDS
    return Lesson(
        reader.f(typenameField)!!,
        reader.e(streamField, StreamReader),
        reader.e(durationField, DurationReader)
    )
  }
}
