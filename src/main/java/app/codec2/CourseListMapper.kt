/*
 * Reads QuestionQuery.Question from RESPONSE_FIELDS: a required typename that throws when null,
 * and an optional asQuestion fragment read by TripleRecordAdapter2 that stays null when missing.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object CourseListMapper : Function1<ResponseReader, QuestionQuery.Question> {
  override fun invoke(reader: ResponseReader): QuestionQuery.Question {
      return QuestionQuery.Question(
      typename = reader.readString(QuestionQuery.Question.RESPONSE_FIELDS[0])!!, 
      asQuestion = reader.readFragment(QuestionQuery.Question.RESPONSE_FIELDS[1]) { listSequence ->
          TripleRecordAdapter2(listSequence)
        }, 
    )
  }
}
