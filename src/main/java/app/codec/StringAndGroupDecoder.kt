package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object StringAndGroupDecoder :
    Function1<Any?, Any?> by({ rawReader ->
        val reader = rawReader as ResponseReader
        /**
         * onboarding must be non-null and a ForgotPassword, or the !! or the cast throws.
         */
        ForgotPasswordOperation.AccountV2(__typename = reader.readString(ForgotPasswordOperation.AccountV2.FIELDS[0])!!, onboarding = reader.readObject(ForgotPasswordOperation.AccountV2.FIELDS[1],
            ReadPagedEntry)!! as ForgotPasswordOperation.ForgotPassword)
    })
