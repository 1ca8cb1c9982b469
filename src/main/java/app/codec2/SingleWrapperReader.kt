/*
 * Reads QuizQuery.Quiz from a required typename and a quiz fragment read by ConfigRecordReader.
 * The fragment has no !!, so a null read passes through the nullable cast and leaves quiz null.
 */
package app.codec2

import app.graphql.Quiz
import com.apollographql.apollo.api.internal.ResponseReader

object SingleWrapperReader : (ResponseReader) -> QuizQuery.Quiz {
    override fun invoke(reader: ResponseReader): QuizQuery.Quiz {
        val companion = QuizQuery.Quiz.Companion
        val field0 = QuizQuery.Quiz.FIELDS[0]
        val typename = reader.readString(field0)!!
        val companion2 = QuizQuery.Quiz.Fragments.Companion
        val field1 = QuizQuery.Quiz.Fragments.FIELDS[0]
        val quiz = reader.readFragment(field1, ConfigRecordReader)
        return QuizQuery.Quiz(
            __typename = typename,
            fragments = QuizQuery.Quiz.Fragments(quiz = quiz as Quiz?)
        )
    }
}
