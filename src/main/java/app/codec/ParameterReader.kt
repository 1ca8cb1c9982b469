package app.codec

import app.query.FieldReader

object ParameterReader : (FieldReader) -> DeleteCommentAndGetQuizCommentsCountMutation.Comment {
  override fun invoke(reader: FieldReader): DeleteCommentAndGetQuizCommentsCountMutation.Comment {
    val typename: String = reader.readString(DeleteCommentAndGetQuizCommentsCountMutation.Comment.RESPONSE_FIELDS[0])!!
    // delete is read without !!, so an absent field produces a Comment whose delete is null.
    val delete: DeleteCommentAndGetQuizCommentsCountMutation.Delete? =
      reader.readValue(DeleteCommentAndGetQuizCommentsCountMutation.Comment.RESPONSE_FIELDS[1], FiveFieldAdapter)
    return DeleteCommentAndGetQuizCommentsCountMutation.Comment(
      __typename = typename,
      delete = delete
    )
  }
}
