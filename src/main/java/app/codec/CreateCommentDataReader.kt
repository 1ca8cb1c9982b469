/*
 * Assembles the create-comment success branch from three fields read in FIELDS order, and hands
 * the nested objects to CreateCommentFieldReader and ErrorMapper.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the LessonCommentCreateData branch: typename, the created comment and the query object.
 */
object CreateCommentDataReader : (ResponseReader) -> CreateCommentMutation.AsLessonCommentCreateData {
  /**
   * All three values carry !!, so a response missing the comment or the query object fails here
   * with NullPointerException.
   */
  override fun invoke(reader: ResponseReader): CreateCommentMutation.AsLessonCommentCreateData =
      CreateCommentMutation.AsLessonCommentCreateData(
          reader.readString(CreateCommentMutation.AsLessonCommentCreateData.RESPONSE_FIELDS[0])!!,
          reader.readObject(CreateCommentMutation.AsLessonCommentCreateData.RESPONSE_FIELDS[1], CreateCommentFieldReader)!!,
          reader.readObject(CreateCommentMutation.AsLessonCommentCreateData.RESPONSE_FIELDS[2], ErrorMapper)!!
      )
}
