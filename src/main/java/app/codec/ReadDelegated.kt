/*
 * Wraps QuizPassing.fromReader as a function object so it can be passed wherever a
 * reader-to-QuizPassing mapper is expected.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.QuizPassing

public object ReadDelegated : (ResponseReader) -> QuizPassing {
  override fun invoke(reader: ResponseReader): QuizPassing {
    return QuizPassing.fromReader(reader)
  }
}
