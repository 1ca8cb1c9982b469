/*
 * Adapts OnboardingUserStep.Companion.parse into a Function1, so it can be passed wherever a
 * ResponseReader decoder function is expected.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.OnboardingUserStep

@Suppress("UNCHECKED_CAST", "unused", "PropertyName")
object CompactRefDecoder : Function1<ResponseReader, OnboardingUserStep?> {
    operator override fun invoke(r: ResponseReader): OnboardingUserStep? =
        OnboardingUserStep.Companion.parse(r)
}
