package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


public object KeyedRefAdapter : (ResponseReader) -> OnboardingSetUserInfoMutation.Onboarding {
  override fun invoke(reader: ResponseReader): OnboardingSetUserInfoMutation.Onboarding {
    // FIELDS[0] holds the type name and FIELDS[1] the nested value, so reordering FIELDS swaps them.
    val fields = OnboardingSetUserInfoMutation.Onboarding.FIELDS
    return OnboardingSetUserInfoMutation.Onboarding(
        __typename = reader.readString(fields[0])!!,
        setUserInfo = reader.readObject(fields[1], ReadPairRecord),
    )
  }
}
