/*
 * Reads a RemoveUserReactionVideoMutation.Lesson. RESPONSE_FIELDS[0] gives a required string, and
 * a null there throws. RESPONSE_FIELDS[1] gives an optional object through VideoReader, passed on
 * as is, so null stays null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ExitLessonReader : Function1<ResponseReader, RemoveUserReactionVideoMutation.Lesson> {
  override fun invoke(responseReader: ResponseReader): RemoveUserReactionVideoMutation.Lesson {
    val companion = RemoveUserReactionVideoMutation.Lesson
    val fields = RemoveUserReactionVideoMutation.Lesson.RESPONSE_FIELDS
    val f0 = responseReader.readString(fields[0])!!
    val f1 = responseReader.readObject(fields[1], VideoReader)
    return RemoveUserReactionVideoMutation.Lesson(
      f0,
      f1,
    )
  }
}
