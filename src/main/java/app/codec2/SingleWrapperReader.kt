package app.codec2

import app.graphql.Quiz

object SingleWrapperReader : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader: i5.o_2 = p1 as i5.o_2
        val companion = QuizQuery.Quiz.Companion
        val field0 = QuizQuery.Quiz.FIELDS[0]
        val typename = reader.f(field0)!!
        val companion2 = QuizQuery.Quiz.QuizFragments.Companion
        val field1 = QuizQuery.Quiz.QuizFragments.FIELDS[0]
        // The Quiz fragment is optional. With no !!, a null read leaves quiz null in
        // QuizFragments.
        val quiz = reader.e(field1, ConfigRecordReader)
        return QuizQuery.Quiz(
            __typename = typename,
            quizFragments = QuizQuery.Quiz.QuizFragments(quiz = quiz as Quiz?)
        )
    }
}
