/*
 * Builds a LessonQuizQuestionQuery.Quiz from a response. The __typename is required and forced
 * non-null, while the AsQuiz part, read through QuizJsonParser, may stay null.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object ContentMapper : Function1<ResponseReader, LessonQuizQuestionQuery.Quiz> {
    override fun invoke(reader: ResponseReader): LessonQuizQuestionQuery.Quiz {
        return LessonQuizQuestionQuery.Quiz(
            __typename=reader.readString(LessonQuizQuestionQuery.Quiz.FIELDS[0])!!,
            asQuiz=reader.readFragment<LessonQuizQuestionQuery.AsQuiz>(LessonQuizQuestionQuery.Quiz.FIELDS[1], QuizJsonParser))
    }
}
