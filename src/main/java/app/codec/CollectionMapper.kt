package app.codec

import app.query.FieldReader

object CollectionMapper : Function1<FieldReader, UpdateCommentMutation.Comment> {

  /**
   * A null typename throws; the comment object is passed through even when null.
   */
  override operator fun invoke(reader: FieldReader): UpdateCommentMutation.Comment {
    val delegates = UpdateCommentMutation.Comment
    return UpdateCommentMutation.Comment(
      reader.readString(delegates.RESPONSE_FIELDS[0])!!,reader.readObject(delegates.RESPONSE_FIELDS[1], CommentFieldMapper)
    )
  }
}
