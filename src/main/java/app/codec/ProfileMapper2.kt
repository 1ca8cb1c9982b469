/*
 * Builds OnboardingSetPasswordMutation.Onboarding from a required string in RESPONSE_FIELDS[0] and
 * a SetPassword object read by StringWithTwoOptionalReader without a null check.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object ProfileMapper2: (ResponseReader) -> OnboardingSetPasswordMutation.Onboarding {
	override fun invoke(reader: ResponseReader): OnboardingSetPasswordMutation.Onboarding = OnboardingSetPasswordMutation.Onboarding(
		reader.readString(OnboardingSetPasswordMutation.Onboarding.RESPONSE_FIELDS[0])!!, reader.readObject<OnboardingSetPasswordMutation.SetPassword>(OnboardingSetPasswordMutation.Onboarding.RESPONSE_FIELDS[1], StringWithTwoOptionalReader)
	)
}
