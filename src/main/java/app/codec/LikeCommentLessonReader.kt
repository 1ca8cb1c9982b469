package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the lesson object of the LikeComment response: its typename and the comment.
 */
object LikeCommentLessonReader : (ResponseReader) -> LikeCommentMutation.Data.Lesson {
  override fun invoke(reader: ResponseReader): LikeCommentMutation.Data.Lesson =
      LikeCommentMutation.Data.Lesson(
          reader.readString(LikeCommentMutation.Data.Lesson.FIELDS[0])!!,
          reader.readObject(LikeCommentMutation.Data.Lesson.FIELDS[1], NamedRefHolderReader2)
      )
}
