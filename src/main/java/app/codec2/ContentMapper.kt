package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object ContentMapper : Function1<ResponseReader, LessonQuizQuestionQuery.Quiz> {
    /**
     * Only __typename is forced with !!. asQuiz stays nullable, so an absent object passes through
     * as null.
     */
    override fun invoke(p1: ResponseReader): LessonQuizQuestionQuery.Quiz {
        return LessonQuizQuestionQuery.Quiz(
            __typename=p1.readString(LessonQuizQuestionQuery.Quiz.FIELDS[0])!!,
            asQuiz=p1.readFragment<LessonQuizQuestionQuery.AsQuiz>(LessonQuizQuestionQuery.Quiz.FIELDS[1], QuizJsonParser))
    }
}
