package app.codec2

import app.query.FieldReader

object LinkAdapter : (FieldReader) -> LessonVideoQuery.AsLesson {
  override fun invoke(reader: FieldReader): LessonVideoQuery.AsLesson {
    with(LessonVideoQuery.AsLesson) {
      // video is a required nested object. A null makes the !! throw.
      return LessonVideoQuery.AsLesson(
        __typename = reader.readString(FIELDS[0])!!,
        video = reader.readObject(FIELDS[1]) { reader ->
          LessonVideoQuery.Video.invoke(reader)
        }!!
      )
    }
  }
}
