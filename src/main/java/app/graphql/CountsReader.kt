/*
 * Wraps QuizProgress.fromReader as a function object that Apollo reader calls can take.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CountsReader : Function1<ResponseReader, QuizProgress> {
    override fun invoke(reader: ResponseReader): QuizProgress = QuizProgress.fromReader(reader)
}
