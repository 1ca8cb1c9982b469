/*
 * Reads a LikeQuizMutation.Lesson from responseFields. It takes a required string, which throws on
 * null, then an optional object through SessionMapper, passed to the constructor unchanged.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ExitQuizReader : Function1<ResponseReader, LikeQuizMutation.Lesson> {
  override fun invoke(responseReader: ResponseReader): LikeQuizMutation.Lesson {
    val companion = LikeQuizMutation.Lesson
    val fields = LikeQuizMutation.Lesson.responseFields
    val f0 = responseReader.readString(fields[0])!!
    val f1 = responseReader.readObject(fields[1], SessionMapper)
    return LikeQuizMutation.Lesson(
      f0,
      f1,
    )
  }
}
