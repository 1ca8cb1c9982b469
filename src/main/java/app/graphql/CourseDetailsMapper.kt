package app.graphql

import app.query.o_2

object CourseDetailsMapper : Function1<o_2, OnboardingUserStep.AvailableAvatar> {
	override fun invoke(reader: o_2): OnboardingUserStep.AvailableAvatar {
		// Builds OnboardingUserStep.AvailableAvatar from the typename and the fragment. A null in
		// either read throws through !!.
		val string: String = reader.f(OnboardingUserStep.AvailableAvatar.responseFields[0])!!
		// the fragment is read with its own mapper
		val obj = reader.e(OnboardingUserStep.AvailableAvatar.Fragments.responseFields[0], AvailableAvatarFragmentMapper)!!
		// This cast fails if AvailableAvatarFragmentMapper yields another type.
		val fragment = obj as AvailableAvatarFragment
		return OnboardingUserStep.AvailableAvatar(string, OnboardingUserStep.AvailableAvatar.Fragments(fragment))
	}

}
