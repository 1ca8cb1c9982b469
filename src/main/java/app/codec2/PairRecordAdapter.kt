package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object PairRecordAdapter : (ResponseReader) -> LessonQuery.AsLesson {
  override fun invoke(reader: ResponseReader): LessonQuery.AsLesson {
    with(LessonQuery.AsLesson) {
      // details and quiz are both required. A missing value throws instead of yielding null.
      return LessonQuery.AsLesson(
        __typename = reader.readString(FIELDS[0])!!,
        details = reader.readString(FIELDS[1])!!,
        quiz = reader.readObject(FIELDS[2]) { reader ->
          LessonQuery.Quiz.invoke(reader)
        }!!
      )
    }
  }
}
