/*
 * Exposes Comment.fromReader as a function over a response reader and returns its Comment
 * unchanged.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Comment

object FragmentRefMapper : Function1<ResponseReader, Comment> {

  override operator fun invoke(reader: ResponseReader): Comment {
    val delegates = Comment
    return Comment.fromReader(reader)
  }
}
