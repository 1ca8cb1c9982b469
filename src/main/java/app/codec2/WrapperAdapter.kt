/*
 * Builds the quiz-questions lesson view from a required type name and a required quiz object
 * parsed by CourseLevelMapper; EntryAdapter uses it.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object WrapperAdapter : (ResponseReader) -> QuizQuestionsQuery.AsLesson {
  override fun invoke(reader: ResponseReader): QuizQuestionsQuery.AsLesson {
    with(QuizQuestionsQuery.AsLesson) {
      return QuizQuestionsQuery.AsLesson(
        __typename = reader.readString(FIELDS[0])!!,
        quiz = reader.readObject(FIELDS[1], CourseLevelMapper)!!
      )
    }
  }
}
