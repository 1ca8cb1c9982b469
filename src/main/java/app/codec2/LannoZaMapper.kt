package app.codec2

import app.codec2.VideoCommentChildrenQuery.AsLesson
import app.query.FieldReader

object LannoZaMapper : Function1<FieldReader, VideoCommentChildrenQuery.AsLesson> {
  override fun invoke(reader: FieldReader): AsLesson {
    // Fields are read in FIELDS order: __typename first, then video through LessonDataMapper.
    val typename: String = reader.readString(AsLesson.FIELDS[0])
    val video: VideoCommentChildrenQuery.Video = reader.readValue(AsLesson.FIELDS[1],
        LessonDataMapper)
    return AsLesson(
      typename = typename,
      video = video
    )
  }
}
