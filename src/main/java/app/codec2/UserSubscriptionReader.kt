package app.codec2

import app.graphql.Comment
import com.apollographql.apollo.api.internal.ResponseReader

object UserSubscriptionReader : (ResponseReader) -> Comment {
    /**
     * All field reading, including its order, is left to Comment.fromReader.
     */
    override fun invoke(reader: ResponseReader): Comment = Comment.fromReader(reader)
}
