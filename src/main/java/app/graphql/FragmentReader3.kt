package app.graphql

import app.query.o_2

/**
 * Supplies Comment.fromReader to CommentQuestion.parse for its fragment.
 */
object FragmentReader3 : (o_2) -> Comment {
  override fun invoke(reader: o_2): Comment = Comment.fromReader(reader)
}
