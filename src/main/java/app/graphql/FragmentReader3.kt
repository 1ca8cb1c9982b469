/*
 * Lets CommentQuestion.parse pass Comment.fromReader as a reader function.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentReader3 : (ResponseReader) -> Comment {
  override fun invoke(reader: ResponseReader): Comment = Comment.fromReader(reader)
}
