/*
 * Builds the AsLesson branch of the comment-creation response from a ResponseReader:
 * RESPONSE_FIELDS[0] is read as a string and RESPONSE_FIELDS[1] as a nested object through
 * ReadSystemAdapter. Both reads are asserted with !!, so a missing value in either throws
 * NullPointerException instead of producing a partial object.
 */
package app.codec

import app.codec.CreateCommentMutation.AsLessonCommentCreateData.QueryField.LessonField.AsLesson
import app.codec.CreateCommentMutation.AsLessonCommentCreateData.QueryField.LessonField.AsLesson.DrabeRexField

import com.apollographql.apollo.api.internal.ResponseReader


object FieldMapper2 : Function1<ResponseReader, CreateCommentMutation.AsLessonCommentCreateData.QueryField.LessonField.AsLesson> {
  override fun invoke(reader: ResponseReader): CreateCommentMutation.AsLessonCommentCreateData.QueryField.LessonField.AsLesson =
      CreateCommentMutation.AsLessonCommentCreateData.QueryField.LessonField.AsLesson(reader.readString(CreateCommentMutation.AsLessonCommentCreateData.QueryField.LessonField.AsLesson.RESPONSE_FIELDS[0])!!, reader.readObject<CreateCommentMutation.AsLessonCommentCreateData.QueryField.LessonField.AsLesson.DrabeRexField>(CreateCommentMutation.AsLessonCommentCreateData.QueryField.LessonField.AsLesson.RESPONSE_FIELDS[1],
      ReadSystemAdapter)!!)
}
