package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Locale

/**
 * Stateless wrapper that hands all parsing to Locale.invoke, for use where a Function1 is
 * expected.
 */
object LocaleMapper : Function1<ResponseReader, Locale> {
  override fun invoke(reader: ResponseReader): Locale = Locale.invoke(reader)
}
