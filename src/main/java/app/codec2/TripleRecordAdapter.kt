/*
 * Reads a QuizQuestionCommentChildrenQuery lesson as a required type name and two optional views.
 * PairRecordAdapter parses the lesson view, which needs name and quiz, and ProblemInterfaceReader2
 * parses the not-authorized view.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object TripleRecordAdapter : (ResponseReader) -> QuizQuestionCommentChildrenQuery.Lesson {
  override fun invoke(reader: ResponseReader): QuizQuestionCommentChildrenQuery.Lesson {
    with(QuizQuestionCommentChildrenQuery.Lesson) {
      return QuizQuestionCommentChildrenQuery.Lesson(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        asLesson = reader.readFragment(RESPONSE_FIELDS[1], PairRecordAdapter),
        asNotAuthorizedProblem = reader.readFragment(RESPONSE_FIELDS[2], ProblemInterfaceReader2)
      )
    }
  }
}
