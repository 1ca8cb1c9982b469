/*
 * Wraps Quiz.fromReader as a function from a ResponseReader to a Quiz.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object QuizMapper : Function1<ResponseReader, Quiz> {
    override fun invoke(responseReader: ResponseReader): Quiz {
        return Quiz.fromReader(responseReader)
    }
}
