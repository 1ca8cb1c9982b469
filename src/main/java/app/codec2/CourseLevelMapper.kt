package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Typename is required; asQuiz is taken from readFragment as is, with no null check.
 */
object CourseLevelMapper : Function1<ResponseReader, QuizQuery.Quiz> {
  override fun invoke(reader: ResponseReader): QuizQuery.Quiz {
      return QuizQuery.Quiz(
      __typename = reader.readString(QuizQuery.Quiz.FIELDS[0])!!, 
      asQuiz = reader.readFragment(QuizQuery.Quiz.FIELDS[1]) { reader ->
          MessageReader(reader)
        }, 
    )
  }
}
