/*
 * Decodes the comment part of the delete-comment mutation response into a Comment. The Comment
 * holds its typename and an optional delete result that FiveFieldAdapter reads from FIELDS[1].
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ParameterReader : (ResponseReader) -> DeleteCommentAndGetQuizCommentsCountMutation.Comment {
  override fun invoke(reader: ResponseReader): DeleteCommentAndGetQuizCommentsCountMutation.Comment {
    val typename: String = reader.readString(DeleteCommentAndGetQuizCommentsCountMutation.Comment.FIELDS[0])!!
    // This value is left nullable, so a response without the delete object still builds the
    // Comment.
    val delete: DeleteCommentAndGetQuizCommentsCountMutation.Delete? =
      reader.readObject(DeleteCommentAndGetQuizCommentsCountMutation.Comment.FIELDS[1], FiveFieldAdapter)
    return DeleteCommentAndGetQuizCommentsCountMutation.Comment(
      __typename = typename,
      delete = delete
    )
  }
}
