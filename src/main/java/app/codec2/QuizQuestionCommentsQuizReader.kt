package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object QuizQuestionCommentsQuizReader : Function1<ResponseReader, QuizQuestionCommentsQuery.Quiz> {
  override fun invoke(reader: ResponseReader): QuizQuestionCommentsQuery.Quiz {
    val fields = QuizQuestionCommentsQuery.Quiz.fields
    // Only __typename is required; asQuiz is set only when the type matches.
    return QuizQuestionCommentsQuery.Quiz(reader.readString(fields[0])!!, reader.readFragment(fields[1], ProgressDataReader))
  }
}
