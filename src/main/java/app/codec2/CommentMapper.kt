/*
 * Exposes Comment.fromReader as a function value, usable wherever a reader-to-Comment mapper is
 * needed.
 */
package app.codec2

import app.graphql.Comment
import com.apollographql.apollo.api.internal.ResponseReader

object CommentMapper : kotlin.Function1<ResponseReader, Comment> {
  override fun invoke(responseReader: ResponseReader): Comment = Comment.fromReader(responseReader)
}
