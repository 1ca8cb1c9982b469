package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.OnboardingUserStep

/**
 * Adapter form of OnboardingUserStep.parse, for use wherever a reader function is expected.
 */
internal object DelegatingDecoderE :
    ((ResponseReader) -> OnboardingUserStep) by({ rawReader -> OnboardingUserStep.parse(rawReader) })
