package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the auth object of the ExchangeTokens response: its typename and the exchangeTokens result.
 */
object CourseFieldsReader : (ResponseReader) -> ExchangeTokensMutation.Auth {
  override fun invoke(reader: ResponseReader): ExchangeTokensMutation.Auth =
      ExchangeTokensMutation.Auth(
          reader.readString(ExchangeTokensMutation.Auth.RESPONSE_FIELDS[0])!!,
          reader.readObject(ExchangeTokensMutation.Auth.RESPONSE_FIELDS[1], StringTripleOptionalReader)
      )
}
