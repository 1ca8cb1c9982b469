package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object StringAndFileDecoder :
        Function1<Any?, Any?> by({ rawReader ->
            val reader = rawReader as ResponseReader
            /**
             * onboarding must be present and an OnboardingOperation.Onboarding, or the !! or the
             * cast throws.
             */
            OnboardingOperation.AccountV2(__typename = reader.readString(OnboardingOperation.AccountV2.FIELDS[0])!!,
                    onboarding = reader.readObject(OnboardingOperation.AccountV2.FIELDS[1], StringGroupPairReader)!! as OnboardingOperation.Onboarding)
        })
