package app.codec

/**
 * Field 0 is required through !!. Field 1 is read with StringWithTwoOptionalReader and is not
 * null-checked.
 */
object ProfileMapper2: (i5.o_2) -> OnboardingSetPasswordMutation.Onboarding {
	override fun invoke(reader: i5.o_2): OnboardingSetPasswordMutation.Onboarding = OnboardingSetPasswordMutation.Onboarding(
		reader.f(OnboardingSetPasswordMutation.Onboarding.RESPONSE_FIELDS[0])!!, reader.a<OnboardingSetPasswordMutation.SetPassword>(OnboardingSetPasswordMutation.Onboarding.RESPONSE_FIELDS[1], StringWithTwoOptionalReader)
	)
}
