package app.codec2

object OptionalWrapperReader : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader = p1 as i5.o_2
        val companion = QuizQuestionCommentChildrenQuery.AsQuiz.Companion
        val fields = QuizQuestionCommentChildrenQuery.AsQuiz.FIELDS

        val field0 = fields[0]
        val typename = reader.f(field0)!!

        val field1 = fields[1]
        // Question is required: null throws NullPointerException, and a value of another type
        // throws ClassCastException.
        val value = reader.a(field1, QuestionMapper)!!
        val question = value as QuizQuestionCommentChildrenQuery.Question
        return QuizQuestionCommentChildrenQuery.AsQuiz(typename, question)
    }
}
