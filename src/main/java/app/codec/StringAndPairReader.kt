/*
 * Reads an AsLesson from a required id and a required QuizField object built from the nested
 * reader, where either one being null throws NullPointerException.
 */
package app.codec

import app.codec.CreateCommentMutation2.QueryField.AsLesson
import app.codec.CreateCommentMutation2.QueryField.QuizField

import com.apollographql.apollo.api.internal.ResponseReader

object StringAndPairReader : (ResponseReader) -> AsLesson {
  override fun invoke(reader: ResponseReader): AsLesson = AsLesson(
      id = reader.readString(AsLesson.FIELDS[0])!!,
      quizField = reader.readObject<QuizField>(AsLesson.FIELDS[1]) { reader ->
        QuizField(reader)
      }!!
  )
}
