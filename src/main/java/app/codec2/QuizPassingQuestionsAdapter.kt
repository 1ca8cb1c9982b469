package app.codec2

import app.graphql.QuizPassingQuestions
import app.query.FieldReader

/**
 * Delegates entirely to QuizPassingQuestions.invoke and adds no checks.
 */
object QuizPassingQuestionsAdapter : (FieldReader) -> QuizPassingQuestions {
  override fun invoke(reader: FieldReader): QuizPassingQuestions {
    return QuizPassingQuestions.invoke(reader)
  }
}
