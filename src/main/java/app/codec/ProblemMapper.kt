package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Locale

/**
 * Stateless wrapper that hands all parsing to Locale.invoke, for use where a Function1 is
 * expected.
 */
object ProblemMapper : Function1<ResponseReader, Locale> {
  override fun invoke(p1: ResponseReader): Locale = Locale.invoke(p1)
}
