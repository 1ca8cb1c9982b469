/*
 * Reads OnboardingUserStep.Education. It takes the required __typename, then the fragment at
 * Fragments.FIELDS[0] parsed by CartLineMapper. Both reads are asserted with !!, so a missing
 * value throws before anything is wrapped.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object EducationReader : Function1<ResponseReader, OnboardingUserStep.Education> {
  override fun invoke(reader: ResponseReader): OnboardingUserStep.Education {
    val __typename = reader.readString(OnboardingUserStep.Education.FIELDS[0])!!
    val education = reader.readFragment(OnboardingUserStep.Education.Fragments.FIELDS[0], CartLineMapper)!!
    val fragments = OnboardingUserStep.Education.Fragments(education)
    return OnboardingUserStep.Education(__typename, fragments)
  }
}
