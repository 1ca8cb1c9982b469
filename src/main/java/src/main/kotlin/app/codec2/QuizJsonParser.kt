package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object QuizJsonParser: (ResponseReader) -> LessonQuizQuestionQuery.AsQuiz {
    override fun invoke(reader: ResponseReader): LessonQuizQuestionQuery.AsQuiz {
        // Both __typename and question are required. A null in either throws NullPointerException through
        // !!.
        return LessonQuizQuestionQuery.AsQuiz(
            __typename = reader.readString(LessonQuizQuestionQuery.AsQuiz.FIELDS[0])!!,
            question = reader.readObject(
                LessonQuizQuestionQuery.AsQuiz.FIELDS[1],
                GradeMapper2
            )!!
        )
    }
}
