/*
 * Maps the lesson object inside CreateCommentMutation's comment-creation query from a
 * ResponseReader into LessonField.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the lesson of the query object: typename and the Lesson branch.
 */
object QueryFieldValueMapper : (ResponseReader) -> CreateCommentMutation.AsLessonCommentCreateData.QueryField.LessonField {
  /**
   * Index 0 is the forced __typename. Index 1 is read as a fragment by FieldMapper2 and stays
   * nullable.
   */
  override fun invoke(reader: ResponseReader): CreateCommentMutation.AsLessonCommentCreateData.QueryField.LessonField =
      CreateCommentMutation.AsLessonCommentCreateData.QueryField.LessonField(
          reader.readString(CreateCommentMutation.AsLessonCommentCreateData.QueryField.LessonField.RESPONSE_FIELDS[0])!!,
          reader.readFragment(CreateCommentMutation.AsLessonCommentCreateData.QueryField.LessonField.RESPONSE_FIELDS[1], FieldMapper2)
      )
}
