/*
 * Wraps OnboardingUserStep's companion parse as a function object usable as a ResponseReader
 * callback.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.OnboardingUserStep

object ReadE4Value : (ResponseReader) -> OnboardingUserStep {
    override fun invoke(reader: ResponseReader): OnboardingUserStep {
        return OnboardingUserStep.Companion.parse(reader)
    }
}
