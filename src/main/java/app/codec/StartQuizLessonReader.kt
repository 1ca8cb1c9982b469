package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the lesson object of the StartQuiz response: its typename and the quiz.
 */
object StartQuizLessonReader : (ResponseReader) -> StartQuizMutation.Lesson {
  override fun invoke(reader: ResponseReader): StartQuizMutation.Lesson =
      StartQuizMutation.Lesson(
          reader.readString(StartQuizMutation.Lesson.FIELDS[0])!!,
          reader.readObject(StartQuizMutation.Lesson.FIELDS[1], StringWithMapReader)
      )
}
