package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Locale2

/**
 * Stateless wrapper that hands all parsing to Locale2.fromReader, for use where a Function1 is
 * expected.
 */
object ProblemMapper : Function1<ResponseReader, Locale2> {
  override fun invoke(p1: ResponseReader): Locale2 = Locale2.fromReader(p1)
}
