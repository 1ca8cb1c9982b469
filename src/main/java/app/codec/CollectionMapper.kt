/*
 * Builds an UpdateCommentMutation.Comment from a response reader. The typename string must be
 * present, while the nested object read by CommentFieldMapper may be null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object CollectionMapper : Function1<ResponseReader, UpdateCommentMutation.Comment> {

  override operator fun invoke(reader: ResponseReader): UpdateCommentMutation.Comment {
    val delegates = UpdateCommentMutation.Comment
    return UpdateCommentMutation.Comment(
      reader.readString(delegates.RESPONSE_FIELDS[0])!!,reader.readObject(delegates.RESPONSE_FIELDS[1], CommentFieldMapper)
    )
  }
}
