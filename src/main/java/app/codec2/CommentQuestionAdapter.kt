package app.codec2

import app.graphql.CommentQuestion
import app.query.FieldReader

/**
 * Delegates entirely to CommentQuestion.invoke and adds no checks.
 */
object CommentQuestionAdapter : (FieldReader) -> CommentQuestion {
  override fun invoke(reader: FieldReader): CommentQuestion {
    return CommentQuestion.invoke(reader)
  }
}
