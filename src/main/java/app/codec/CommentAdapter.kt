/*
 * Turns a ResponseReader into a Comment by handing the whole reader to Comment.fromReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Comment

public object CommentAdapter : (ResponseReader) -> Comment {
  override fun invoke(reader: ResponseReader): Comment = Comment.fromReader(reader)
}
