package app.codec

import app.graphql.Comment
import app.query.FieldReader

object FragmentRefMapper : Function1<FieldReader, Comment> {

  /**
   * Parsing is left entirely to Comment.invoke on the same reader.
   */
  override operator fun invoke(reader: FieldReader): Comment {
    val delegates = Comment
    return Comment.invoke(reader)
  }
}
