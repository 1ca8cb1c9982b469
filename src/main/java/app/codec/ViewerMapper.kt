/*
 * Wraps QuizPassingQuestions.invoke as a function object that builds a QuizPassingQuestions from a
 * response reader.
 */
package app.codec

import app.graphql.QuizPassingQuestions
import com.apollographql.apollo.api.internal.ResponseReader

object ViewerMapper : Function1<ResponseReader, QuizPassingQuestions> {
    override fun invoke(reader: ResponseReader): QuizPassingQuestions = QuizPassingQuestions.invoke(reader)
}
