/*
 * Adapts OnboardingUserStep.parse into a function value, so that parse can be passed wherever a
 * function from ResponseReader to a result object is expected.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.OnboardingUserStep

object DelegatingDecoder: Function1<ResponseReader, OnboardingUserStep> {
    override fun invoke(reader: ResponseReader): OnboardingUserStep {
																return OnboardingUserStep.parse(reader)
															}
}
