package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the lesson object of the CreateComment response: its typename and the comment object.
 */
object LessonCommentFieldMapper : (ResponseReader) -> CreateCommentMutation.LessonCommentField {
  override fun invoke(reader: ResponseReader): CreateCommentMutation.LessonCommentField =
      CreateCommentMutation.LessonCommentField(
          reader.readString(CreateCommentMutation.LessonCommentField.RESPONSE_FIELDS[0])!!,
          reader.readObject(CreateCommentMutation.LessonCommentField.RESPONSE_FIELDS[1], SettingReader)
      )
}
