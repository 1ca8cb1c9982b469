package app.codec2

import app.graphql.CommentQuestion
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Hands the whole reader to CommentQuestion.parse; no fields are read here.
 */
object DirectReader : (ResponseReader) -> CommentQuestion {
    override fun invoke(reader: ResponseReader): CommentQuestion {
        return CommentQuestion.parse(reader)
    }
}
