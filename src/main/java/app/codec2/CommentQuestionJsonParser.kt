/*
 * Exposes CommentQuestion.parse as a function object, so it can be passed where a reader mapper is
 * expected.
 */
package app.codec2

import app.graphql.CommentQuestion
import com.apollographql.apollo.api.internal.ResponseReader

object CommentQuestionJsonParser: (ResponseReader) -> CommentQuestion {
    override fun invoke(reader: ResponseReader): CommentQuestion {
        return CommentQuestion.parse(reader)
    }
}
