/*
 * Builds a LessonQuizQuestionQuery.AsLesson and reads quiz as a fragment through ContentMapper;
 * QuadRecordReader2 uses this reader for its asLesson field.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Neither quiz nor __typename may be null.
 */
val HandleRecordReader = { reader: ResponseReader ->
  with(LessonQuizQuestionQuery.AsLesson) {
    LessonQuizQuestionQuery.AsLesson(
      __typename = reader.readString(FIELDS[0])!!,
      quiz = reader.readFragment(FIELDS[1], ContentMapper)!!
    )
  }
}
