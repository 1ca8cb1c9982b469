/*
 * Reads QuizQuestionCommentChildrenQuery.AsQuiz: a typename, then a question object parsed inline
 * by nested lambdas. The question holds a typename and an AsQuestion fragment. AsQuestion holds a
 * typename, a CanCreateComment object made of a typename and a boolean, and an object parsed by
 * LessonDataReader. Each level reads its own RESPONSE_FIELDS by index, in order.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object OptionalWrapperReader : (ResponseReader) -> QuizQuestionCommentChildrenQuery.AsQuiz {
    override fun invoke(reader: ResponseReader): QuizQuestionCommentChildrenQuery.AsQuiz {
        val companion = QuizQuestionCommentChildrenQuery.AsQuiz.Companion
        val fields = QuizQuestionCommentChildrenQuery.AsQuiz.RESPONSE_FIELDS

        val field0 = fields[0]
        val typename = reader.readString(field0)!!

        val field1 = fields[1]
        // Question is required: null throws NullPointerException.
        val question = reader.readObject(field1) { q ->
            QuizQuestionCommentChildrenQuery.Question(
                q.readString(QuizQuestionCommentChildrenQuery.Question.RESPONSE_FIELDS[0])!!,
                q.readFragment(QuizQuestionCommentChildrenQuery.Question.RESPONSE_FIELDS[1]) { a ->
                    QuizQuestionCommentChildrenQuery.AsQuestion(
                        a.readString(QuizQuestionCommentChildrenQuery.AsQuestion.RESPONSE_FIELDS[0])!!,
                        a.readObject(QuizQuestionCommentChildrenQuery.AsQuestion.RESPONSE_FIELDS[1]) { c ->
                            QuizQuestionCommentChildrenQuery.CanCreateComment(
                                c.readString(QuizQuestionCommentChildrenQuery.CanCreateComment.RESPONSE_FIELDS[0])!!,
                                c.readBoolean(QuizQuestionCommentChildrenQuery.CanCreateComment.RESPONSE_FIELDS[1])!!
                            )
                        }!!,
                        a.readObject(QuizQuestionCommentChildrenQuery.AsQuestion.RESPONSE_FIELDS[2], LessonDataReader)!!
                    )
                }
            )
        }!!
        return QuizQuestionCommentChildrenQuery.AsQuiz(typename, question)
    }
}
