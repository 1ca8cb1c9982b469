/*
 * Reads a Lesson from a required id string and an optional Comment object, which is built by
 * passing the nested reader to Comment's constructor.
 */
package app.codec

import app.codec.LessonCommentCountQuery.Comment
import app.codec.LessonCommentCountQuery.Lesson
import com.apollographql.apollo.api.internal.ResponseReader

object StringAndCountReader : (ResponseReader) -> Lesson {
  override fun invoke(reader: ResponseReader): Lesson = Lesson(
      id = reader.readString(Lesson.FIELDS[0])!!,
      comment = reader.readObject<Comment>(Lesson.FIELDS[1]) { reader ->
        Comment(reader)
      }
  )
}
