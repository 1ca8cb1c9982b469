/*
 * Decodes a response object into OnboardingUserStep by delegating to OnboardingUserStep.parse.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.OnboardingUserStep

internal val SharedValueReaderD: (ResponseReader) -> OnboardingUserStep = {
    OnboardingUserStep.parse(it)
}
