package app.codec2

import app.codec2.VideoQuery.AsLesson
import app.query.FieldReader

object FragmentMapper3 : Function1<FieldReader, VideoQuery.AsLesson> {
  override fun invoke(reader: FieldReader): AsLesson {
    // Fields are read in FIELDS order. video and course are typed non-null, unlike nullable
    // branches.
    val typename: String = reader.readString(AsLesson.FIELDS[0])
    val video: VideoQuery.Video = reader.readValue(AsLesson.FIELDS[1], ScopedRefDecoderAlt)
    val course: VideoQuery.Course = reader.readValue(AsLesson.FIELDS[2], PairStringReader)
    return AsLesson(
      typename = typename,
      video = video,
      course = course
    )
  }
}
