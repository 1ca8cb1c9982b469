/*
 * Reads the Lesson branch of a VideoQuery response into an AsLesson. It reads fields in FIELDS
 * order: the required __typename, then the required video object through ScopedRefDecoderAlt and
 * the required course object through PairStringReader.
 */
package app.codec2

import app.codec2.VideoQuery.AsLesson
import com.apollographql.apollo.api.internal.ResponseReader

object FragmentMapper3 : Function1<ResponseReader, VideoQuery.AsLesson> {
  override fun invoke(reader: ResponseReader): AsLesson {
    val typename: String = reader.readString(AsLesson.FIELDS[0])!!
    val video: VideoQuery.Video = reader.readObject(AsLesson.FIELDS[1], ScopedRefDecoderAlt)!!
    val course: VideoQuery.Course = reader.readObject(AsLesson.FIELDS[2], PairStringReader)!!
    return AsLesson(
      __typename = typename,
      video = video,
      course = course
    )
  }
}
