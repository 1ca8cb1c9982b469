package app.codec

import app.query.FieldReader
import kotlin.jvm.internal.Lambda

object ExitLessonReader : Lambda(1), Function1<FieldReader, RemoveUserReactionVideoMutation.Lesson> {
  override fun invoke(responseReader: FieldReader): RemoveUserReactionVideoMutation.Lesson {
    val companion = RemoveUserReactionVideoMutation.Lesson
    val fields = RemoveUserReactionVideoMutation.Lesson.FIELDS
    val f0 = responseReader.readString(fields[0])!!
    // Only the type name at index 0 is forced non-null. The object at index 1 is passed on without
    // a null check.
    val f1 = responseReader.readObject(fields[1], VideoReader)
    return RemoveUserReactionVideoMutation.Lesson(
      f0,
      f1,
    )
  }
}
