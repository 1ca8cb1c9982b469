/*
 * Reads the Quiz branch of LessonQuizQuestionQuery: a required type name and a required question
 * object decoded inline.
 */
package app.codec2

import app.graphql.QuizQuestionReader
import com.apollographql.apollo.api.internal.ResponseReader

object QuizJsonParser : Function1<ResponseReader, LessonQuizQuestionQuery.AsQuiz> {
    override fun invoke(reader: ResponseReader): LessonQuizQuestionQuery.AsQuiz {
        return LessonQuizQuestionQuery.AsQuiz(
            __typename = reader.readString(LessonQuizQuestionQuery.AsQuiz.FIELDS[0])!!,
            question = reader.readObject(LessonQuizQuestionQuery.AsQuiz.FIELDS[1]) { q ->
                with(LessonQuizQuestionQuery.Question) {
                    // Inside with(Question), bare FIELDS means Question's array, so index 0 gives
                    // its type name and index 2 the problem branch read by CountMapper; the
                    // QuizQuestion fragment and that branch may both be null.
                    LessonQuizQuestionQuery.Question(
                        __typename = q.readString(FIELDS[0])!!,
                        fragments = LessonQuizQuestionQuery.Question.Fragments(
                            q.readFragment(LessonQuizQuestionQuery.Question.Fragments.FIELDS[0], QuizQuestionReader)
                        ),
                        asProblemInterface = q.readFragment(FIELDS[2], CountMapper)
                    )
                }
            }!!
        )
    }
}
