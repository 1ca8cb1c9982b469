package app.codec2

import app.graphql.CommentQuestion
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates entirely to CommentQuestion.parse and adds no checks.
 */
object CommentQuestionAdapter : (ResponseReader) -> CommentQuestion {
  override fun invoke(reader: ResponseReader): CommentQuestion {
    return CommentQuestion.parse(reader)
  }
}
