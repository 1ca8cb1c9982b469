package app.codec

import app.graphql.FormProblem

/**
 * Builds OnboardingSetUserInfoMutation.AsFormProblem. FIELDS[0] is required (!! throws on null),
 * FIELDS[1] may be null, and the fragment is read through FormProblem.
 */
object InvalidGooglePlayPurchaseProblemMapper :
    (i5.o_2) -> OnboardingSetUserInfoMutation.AsFormProblem {
  override fun invoke(reader: i5.o_2): OnboardingSetUserInfoMutation.AsFormProblem =
      OnboardingSetUserInfoMutation.AsFormProblem(
          reader.f(OnboardingSetUserInfoMutation.AsFormProblem.FIELDS[0])!!,
          reader.f(OnboardingSetUserInfoMutation.AsFormProblem.FIELDS[1]),
          OnboardingSetUserInfoMutation.AsFormProblem.AsFormProblemFragments(
              reader.e<FormProblem>(OnboardingSetUserInfoMutation.AsFormProblem.AsFormProblemFragments.FIELDS[0]) { reader ->
                FormProblem(reader)
              })
      )
}
