package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object OptionalWrapperReader : (ResponseReader) -> QuizQuestionCommentChildrenQuery.AsQuiz {
    override fun invoke(reader: ResponseReader): QuizQuestionCommentChildrenQuery.AsQuiz {
        val companion = QuizQuestionCommentChildrenQuery.AsQuiz.Companion
        val fields = QuizQuestionCommentChildrenQuery.AsQuiz.RESPONSE_FIELDS

        val field0 = fields[0]
        val typename = reader.readString(field0)!!

        val field1 = fields[1]
        // Question is required: null throws NullPointerException, and a value of another type
        // throws ClassCastException.
        val value = reader.readObject(field1, QuestionMapper)!!
        val question = value as QuizQuestionCommentChildrenQuery.Question
        return QuizQuestionCommentChildrenQuery.AsQuiz(typename, question)
    }
}
