/*
 * Wraps QuizPassing.fromReader as a function object for Apollo reader calls.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProductReaderFunction : Function1<ResponseReader, QuizPassing> {
    override fun invoke(reader: ResponseReader): QuizPassing = QuizPassing.fromReader(reader)
}
