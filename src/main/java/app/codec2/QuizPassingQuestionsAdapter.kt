/*
 * Exposes QuizPassingQuestions.invoke as a reader function and returns its result unchanged with
 * no checks.
 */
package app.codec2

import app.graphql.QuizPassingQuestions
import com.apollographql.apollo.api.internal.ResponseReader

object QuizPassingQuestionsAdapter : (ResponseReader) -> QuizPassingQuestions {
  override fun invoke(reader: ResponseReader): QuizPassingQuestions {
    return QuizPassingQuestions.invoke(reader)
  }
}
