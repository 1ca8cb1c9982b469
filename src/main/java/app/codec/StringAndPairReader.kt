package app.codec

import app.codec.QuizQuery.AsLesson
import app.codec.QuizQuery.QuizField
import com.apollographql.apollo.api.internal.ResponseReader

object StringAndPairReader : (ResponseReader) -> Any? {
  /**
   * Both id and quizField are required; either being null throws NullPointerException.
   */
  override fun invoke(reader: ResponseReader): Any? = AsLesson(
      id = reader.readString(AsLesson.FIELDS[0])!!,
      quizField = reader.readObject<QuizField>(AsLesson.FIELDS[1]) { reader ->
        QuizField(reader)
      }!!
  )
}
