package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the Lesson branch of the query lesson: typename and the quiz.
 */
object EntryValueReader : (ResponseReader) -> StartQuizMutation.AsLesson {
  override fun invoke(reader: ResponseReader): StartQuizMutation.AsLesson =
      StartQuizMutation.AsLesson(
          reader.readString(StartQuizMutation.AsLesson.FIELDS[0])!!,
          reader.readObject(StartQuizMutation.AsLesson.FIELDS[1], PairDecoder)!!
      )
}
