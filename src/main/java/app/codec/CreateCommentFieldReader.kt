/*
 * Takes the typename straight from the reader and has RawReader parse the Comment fragment, which
 * is then placed in a Fragments holder.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the created comment: its typename and the Comment fragment.
 */
object CreateCommentFieldReader : (ResponseReader) -> CreateCommentMutation.AsLessonCommentCreateData.CommentField {
  /**
   * Both the typename and the fragment are forced with !!, so either being null throws
   * NullPointerException.
   */
  override fun invoke(reader: ResponseReader): CreateCommentMutation.AsLessonCommentCreateData.CommentField =
      CreateCommentMutation.AsLessonCommentCreateData.CommentField(
          reader.readString(CreateCommentMutation.AsLessonCommentCreateData.CommentField.RESPONSE_FIELDS[0])!!,
          CreateCommentMutation.AsLessonCommentCreateData.CommentField.Fragments(reader.readFragment(CreateCommentMutation.AsLessonCommentCreateData.CommentField.Fragments.RESPONSE_FIELDS[0], RawReader)!!)
      )
}
