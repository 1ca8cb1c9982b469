/*
 * Reads the Lesson branch of VideoCommentChildrenQuery into an AsLesson, with the required
 * __typename and the required video object decoded by LessonDataMapper.
 */
package app.codec2

import app.codec2.VideoCommentChildrenQuery.AsLesson
import com.apollographql.apollo.api.internal.ResponseReader

object LannoZaMapper : Function1<ResponseReader, VideoCommentChildrenQuery.AsLesson> {
  override fun invoke(reader: ResponseReader): AsLesson {
    val typename: String = reader.readString(AsLesson.FIELDS[0])!!
    val video: VideoCommentChildrenQuery.Video = reader.readObject(AsLesson.FIELDS[1],
        LessonDataMapper)!!
    return AsLesson(
      __typename = typename,
      video = video
    )
  }
}
