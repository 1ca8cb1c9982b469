package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object ThreeStringDecoder :
        Function1<Any?, Any?> by({ rawReader ->
            val reader = rawReader as ResponseReader
            /**
             * All three strings are required, so a null __typename, accessToken or refreshToken
             * throws NullPointerException.
             */
            ExchangeTokensOperation.AsAuthExchangeTokensData(__typename = reader.readString(ExchangeTokensOperation.AsAuthExchangeTokensData.RESPONSE_FIELDS[0])!!,
                    accessToken = reader.readString(ExchangeTokensOperation.AsAuthExchangeTokensData.RESPONSE_FIELDS[1])!!,
                    refreshToken = reader.readString(ExchangeTokensOperation.AsAuthExchangeTokensData.RESPONSE_FIELDS[2])!!)
        })
