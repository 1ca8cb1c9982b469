/*
 * Decodes the success branch of the onboarding set-user-info mutation. It reads the typename at
 * FIELDS[0], then the user object at FIELDS[1] through StringAndWrappedReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ContentBlockReader : (ResponseReader) -> OnboardingSetUserInfoMutation.AsAccountOnboardingSetUserInfoSuccess {
  override fun invoke(reader: ResponseReader): OnboardingSetUserInfoMutation.AsAccountOnboardingSetUserInfoSuccess {
    val typename: String = reader.readString(
      OnboardingSetUserInfoMutation.AsAccountOnboardingSetUserInfoSuccess.FIELDS[0])!!
    // The user is non-null in the result type, so an absent user throws at the !! instead of
    // producing a partial success.
    val user: OnboardingSetUserInfoMutation.User = reader.readObject(
      OnboardingSetUserInfoMutation.AsAccountOnboardingSetUserInfoSuccess.FIELDS[1],
      StringAndWrappedReader
    )!!
    return OnboardingSetUserInfoMutation.AsAccountOnboardingSetUserInfoSuccess(
      __typename = typename,
      user = user
    )
  }
}
