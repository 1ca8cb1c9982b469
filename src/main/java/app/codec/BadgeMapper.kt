/*
 * Adapts Comment.fromReader into a function object that can be passed wherever a reader function
 * is expected.
 */
package app.codec

import app.graphql.Comment
import com.apollographql.apollo.api.internal.ResponseReader

object BadgeMapper : kotlin.Function1<ResponseReader, Comment> {
    override fun invoke(reader: ResponseReader) = Comment.fromReader(reader)
}
