package app.codec

import app.query.FieldReader

object ContentBlockReader : (FieldReader) -> OnboardingSetUserInfoMutation.AsAccountOnboardingSetUserInfoSuccess {
  override fun invoke(reader: FieldReader): OnboardingSetUserInfoMutation.AsAccountOnboardingSetUserInfoSuccess {
    val typename: String = reader.readString(
      OnboardingSetUserInfoMutation.AsAccountOnboardingSetUserInfoSuccess.__fields[0])!!
    // The user is required. The readValue result is forced with !!, so a missing user fails the
    // read.
    val user: OnboardingSetUserInfoMutation.User = reader.readValue(
      OnboardingSetUserInfoMutation.AsAccountOnboardingSetUserInfoSuccess.__fields[1],
      StringAndWrappedReader
    )!!
    return OnboardingSetUserInfoMutation.AsAccountOnboardingSetUserInfoSuccess(
      __typename = typename,
      user = user
    )
  }
}
