package app.codec2

import app.query.FieldReader

/**
 * Builds a Lesson. __typename must be present, but asLesson may stay null.
 */
object EntryAdapter : (FieldReader) -> QuizQuestionsQuery.Lesson {
  override fun invoke(reader: FieldReader): QuizQuestionsQuery.Lesson {
    with(QuizQuestionsQuery.Lesson) {
      return QuizQuestionsQuery.Lesson(
        __typename = reader.readString(FIELDS[0])!!,
        asLesson = reader.readFragment(FIELDS[1], WrapperAdapter)
      )
    }
  }
}
