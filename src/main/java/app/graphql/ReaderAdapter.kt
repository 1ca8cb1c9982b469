/*
 * Exposes OnboardingUserStep.parse as a function object that takes a ResponseReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReaderAdapter : (ResponseReader) -> OnboardingUserStep {
  override fun invoke(reader: ResponseReader): OnboardingUserStep {
    return OnboardingUserStep.parse(reader)
  }
}
