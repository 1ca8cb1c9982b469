package app.codec2

import app.query.FieldReader

object ComponentAdapter : (FieldReader) -> LessonVideoQuery.Lesson {
  override fun invoke(reader: FieldReader): LessonVideoQuery.Lesson {
    with(LessonVideoQuery.Lesson) {
      // asLesson is delegated to LinkAdapter. Both fragments are nullable, and only __typename is
      // checked.
      return LessonVideoQuery.Lesson(
        __typename = reader.readString(FIELDS[0])!!,
        asLesson = reader.readFragment(FIELDS[1], LinkAdapter),
        asNotAuthorizedProblem = reader.readFragment(FIELDS[2]) { reader ->
          LessonVideoQuery.AsNotAuthorizedProblem.invoke(reader)
        }
      )
    }
  }
}
