/*
 * Reads a QuizQuestionsQuery lesson as a required type name and an optional lesson view, which
 * WrapperAdapter parses.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object EntryAdapter : (ResponseReader) -> QuizQuestionsQuery.Lesson {
  override fun invoke(reader: ResponseReader): QuizQuestionsQuery.Lesson {
    with(QuizQuestionsQuery.Lesson) {
      return QuizQuestionsQuery.Lesson(
        __typename = reader.readString(FIELDS[0])!!,
        asLesson = reader.readFragment(FIELDS[1], WrapperAdapter)
      )
    }
  }
}
