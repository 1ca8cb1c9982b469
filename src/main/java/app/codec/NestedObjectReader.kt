/*
 * Adapts OnboardingUserStep.parse to Function1, so it can be passed wherever a reader function is
 * expected.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.OnboardingUserStep

object NestedObjectReader : Function1<ResponseReader, OnboardingUserStep> {
  override fun invoke(responseReader: ResponseReader): OnboardingUserStep {
    return OnboardingUserStep.parse(responseReader)
  }
}
