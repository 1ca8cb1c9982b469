package app.graphql

internal object EducationReader : Function1<i5.o_2, OnboardingUserStep.Education> {
  override fun invoke(reader: i5.o_2): OnboardingUserStep.Education {
    val __typename = reader.f(OnboardingUserStep.Education.FIELDS[0])!!
    // The index comes from Fragments.FIELDS, and !! makes a missing education fragment throw
    // instead of yielding null.
    val education = reader.e(OnboardingUserStep.Education.Fragments.FIELDS[0], EducationFragmentReader)!!
    val fragments = OnboardingUserStep.Education.Fragments(education)
    return OnboardingUserStep.Education(__typename, fragments)
  }
}
