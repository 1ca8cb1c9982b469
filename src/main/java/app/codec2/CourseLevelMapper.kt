/*
 * Reads QuizQuestionsQuery.Quiz: __typename is required and throws when null, while the asQuiz
 * fragment, read by MessageReader, has no !! and may be null.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object CourseLevelMapper : Function1<ResponseReader, QuizQuestionsQuery.Quiz> {
  override fun invoke(reader: ResponseReader): QuizQuestionsQuery.Quiz {
      return QuizQuestionsQuery.Quiz(
      __typename = reader.readString(QuizQuestionsQuery.Quiz.FIELDS[0])!!, 
      asQuiz = reader.readFragment(QuizQuestionsQuery.Quiz.FIELDS[1]) { reader ->
          MessageReader(reader)
        }, 
    )
  }
}
