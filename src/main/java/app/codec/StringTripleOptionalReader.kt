/*
 * Builds ExchangeTokens from a required string and two fragments: AsAuthExchangeTokensData through
 * ThreeStringDecoder and AsNotAuthorizedProblem through EnumFieldMapper.
 */
package app.codec

import app.codec.ExchangeTokensMutation.AsAuthExchangeTokensData
import app.codec.ExchangeTokensMutation.AsNotAuthorizedProblem
import app.codec.ExchangeTokensMutation.ExchangeTokens

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * Neither fragment read uses !!, so either fragment may be null, and only the first string is
 * required.
 */
internal val StringTripleOptionalReader: (ResponseReader) -> ExchangeTokens = {
    ExchangeTokens(
        it.readString(ExchangeTokens.RESPONSE_FIELDS[0])!!,
        it.readFragment<AsAuthExchangeTokensData>(ExchangeTokens.RESPONSE_FIELDS[1], ThreeStringDecoder),
        it.readFragment<AsNotAuthorizedProblem>(ExchangeTokens.RESPONSE_FIELDS[2], EnumFieldMapper)
    )
}
