package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * Both object fields are read; their results are passed on without null checks.
 */
internal val StringTripleOptionalReader: (ResponseReader) -> Any = {
    ExchangeTokens(
        it.readString(ExchangeTokens.RESPONSE_FIELDS[0])!!,
        it.readObject<AsAuthExchangeTokensData>(ExchangeTokens.RESPONSE_FIELDS[1], ThreeStringDecoder),
        it.readObject<AsExchangeTokensNotAuthorizedProblem>(ExchangeTokens.RESPONSE_FIELDS[2], EnumFieldMapper)
    )
}
