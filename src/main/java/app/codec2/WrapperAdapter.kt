package app.codec2

import app.query.FieldReader

object WrapperAdapter : (FieldReader) -> QuizQuestionsQuery.AsLesson {
  override fun invoke(reader: FieldReader): QuizQuestionsQuery.AsLesson {
    with(QuizQuestionsQuery.AsLesson) {
      // quiz is a required nested object, so a missing quiz throws NullPointerException.
      return QuizQuestionsQuery.AsLesson(
        __typename = reader.readString(FIELDS[0])!!,
        quiz = reader.readObject(FIELDS[1]) { reader ->
          QuizQuestionsQuery.Quiz.invoke(reader)
        }!!
      )
    }
  }
}
