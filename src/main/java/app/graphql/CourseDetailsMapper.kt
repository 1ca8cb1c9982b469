/*
 * Builds an OnboardingUserStep.AvailableAvatar from a reader by reading the typename string from
 * the first field, then reading the fragment through ProfileMapper and wrapping it in Fragments. A
 * null from either read throws through !!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CourseDetailsMapper : Function1<ResponseReader, OnboardingUserStep.AvailableAvatar> {
	override fun invoke(reader: ResponseReader): OnboardingUserStep.AvailableAvatar {
		val string: String = reader.readString(OnboardingUserStep.AvailableAvatar.FIELDS[0])!!
		// the fragment is read with its own mapper
		val fragment = reader.readFragment(OnboardingUserStep.AvailableAvatar.Fragments.FIELDS[0], ProfileMapper)!!
		return OnboardingUserStep.AvailableAvatar(string, OnboardingUserStep.AvailableAvatar.Fragments(fragment))
	}

}
