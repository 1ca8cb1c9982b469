package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.OnboardingUserStep

/**
 * Exposes OnboardingUserStep.fromReader as a Function1; all decoding is delegated there.
 */
object DelegatingDecoder: Function1<ResponseReader, OnboardingUserStep> {
    override fun invoke(p1: ResponseReader): OnboardingUserStep {
																return OnboardingUserStep.parse(p1)
															}
}
