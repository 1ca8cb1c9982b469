package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

val QuadRecordReader2 = { reader: ResponseReader ->
  with(LessonQuizQuestionQuery.Lesson.Companion) {
    // FIELDS[1] maps to asLesson, which may be null.
    LessonQuizQuestionQuery.Lesson(
      __typename = reader.readString(FIELDS[0])!!,
      asLesson = reader.readFragment(FIELDS[1], HandleRecordReader)
    )
  }
}
