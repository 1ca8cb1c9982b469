package app.codec

import app.graphql.Comment
import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object CommentAdapter : Lambda<Comment>(1), (FieldReader) -> Comment {
  /**
   * All decoding is delegated to Comment.fromReader, and this adapter keeps no state.
   */
  override fun invoke(reader: FieldReader): Comment = Comment.fromReader(reader)
}
