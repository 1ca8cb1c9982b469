package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

val QuadRecordReader2 = { reader: ResponseReader ->
  with(LessonQuizQuestionQuery.Lesson.Companion) {
    // FIELDS[1..3] map in order to asLesson, asNotAuthorizedProblem and asNotFoundProblem.
    // Reordering FIELDS would mis-assign them. Each may be null.
    LessonQuizQuestionQuery.Lesson(
      __typename = reader.readString(FIELDS[0])!!,
      asLesson = reader.readFragment(FIELDS[1], FragmentMapper3),
      asNotAuthorizedProblem = reader.readFragment(FIELDS[2],
          AsNotAuthorizedProblemReader),
      asNotFoundProblem = reader.readFragment(FIELDS[3],
          AsNotFoundProblemReader)
    )
  }
}
