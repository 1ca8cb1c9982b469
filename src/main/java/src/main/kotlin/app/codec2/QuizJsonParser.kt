package app.codec2

import app.query.FieldReader

object QuizJsonParser: (FieldReader) -> Any {
    override fun invoke(reader: FieldReader): Any {
        // Both id and question are required. A null in either throws NullPointerException through
        // !!.
        return LessonQuizQuestionQuery.AsQuiz(
            id = reader.readString(LessonQuizQuestionQuery.AsQuiz.FIELDS[0])!!,
            question = reader.readValue(
                LessonQuizQuestionQuery.AsQuiz.FIELDS[1],
                GradeMapper2
            )!!
        )
    }
}
