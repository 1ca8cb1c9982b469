package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * quiz comes from a fragment and may be null. __typename may not.
 */
val HandleRecordReader = { reader: ResponseReader ->
  with(LessonQuizQuery.AsLesson) {
    LessonQuizQuery.AsLesson(
      __typename = reader.readString(FIELDS[0])!!,
      quiz = reader.readFragment(FIELDS[1], ContentMapper)
    )
  }
}
