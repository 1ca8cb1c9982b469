package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object TripleRecordAdapter : (ResponseReader) -> LessonQuery.Lesson {
  override fun invoke(reader: ResponseReader): LessonQuery.Lesson {
    with(LessonQuery.Lesson) {
      // asLesson is parsed by PairRecordAdapter. Both fragments stay nullable, and only __typename
      // is required.
      return LessonQuery.Lesson(
        __typename = reader.readString(FIELDS[0])!!,
        asLesson = reader.readFragment(FIELDS[1], PairRecordAdapter),
        asNotAuthorizedProblem = reader.readFragment(FIELDS[2]) { reader ->
          LessonQuery.AsNotAuthorizedProblem.invoke(reader)
        }
      )
    }
  }
}
