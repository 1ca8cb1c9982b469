/*
 * Builds ExchangeTokensMutation.AsAuthExchangeTokensData from three strings read in
 * RESPONSE_FIELDS order: __typename, the refresh token and the access token.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object ThreeStringDecoder : (ResponseReader) -> ExchangeTokensMutation.AsAuthExchangeTokensData {
        /**
         * All three strings are asserted non-null, so a response that lacks either token throws
         * NullPointerException instead of returning partial data.
         */
        override fun invoke(reader: ResponseReader): ExchangeTokensMutation.AsAuthExchangeTokensData =
            ExchangeTokensMutation.AsAuthExchangeTokensData(__typename = reader.readString(ExchangeTokensMutation.AsAuthExchangeTokensData.RESPONSE_FIELDS[0])!!,
                    refreshToken = reader.readString(ExchangeTokensMutation.AsAuthExchangeTokensData.RESPONSE_FIELDS[1])!!,
                    accessToken = reader.readString(ExchangeTokensMutation.AsAuthExchangeTokensData.RESPONSE_FIELDS[2])!!)
}
