package app.codec2

import app.query.FieldReader

object ContentMapper : Function1<FieldReader, LessonQuizQuestionQuery.Quiz> {
    /**
     * Only __typename is forced with !!. asQuiz stays nullable, so an absent object passes through
     * as null.
     */
    override fun invoke(p1: FieldReader): LessonQuizQuestionQuery.Quiz {
        return LessonQuizQuestionQuery.Quiz(
            __typename=p1.readString(LessonQuizQuestionQuery.Quiz.FIELDS[0])!!,
            asQuiz=p1.readObject<LessonQuizQuestionQuery.AsQuiz>(LessonQuizQuestionQuery.Quiz.FIELDS[1], AsQuizMapper))
    }
}
