package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the quiz object of the DislikeQuiz response: its typename and the dislike result.
 */
object LessonQuizReader : (ResponseReader) -> DislikeQuizMutation.LessonQuiz {
  override fun invoke(reader: ResponseReader): DislikeQuizMutation.LessonQuiz =
      DislikeQuizMutation.LessonQuiz(
          reader.readString(DislikeQuizMutation.LessonQuiz.FIELDS[0])!!,
          reader.readObject(DislikeQuizMutation.LessonQuiz.FIELDS[1], ReadFieldsObject)
      )
}
