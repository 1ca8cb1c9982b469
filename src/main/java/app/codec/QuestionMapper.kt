/*
 * Reads an UnlikeCommentMutation.Comment: a required type name from its first response field, then
 * the second field as an object via EducationFilterMapper.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object QuestionMapper : Function1<ResponseReader, UnlikeCommentMutation.Comment> {
  override fun invoke(reader: ResponseReader): UnlikeCommentMutation.Comment {
    val typenames = UnlikeCommentMutation.Comment.RESPONSE_FIELDS
    return UnlikeCommentMutation.Comment(
      __typename = reader.readString(typenames[0])!!,
      unlike = reader.readObject(typenames[1], EducationFilterMapper)
    )
  }
}
