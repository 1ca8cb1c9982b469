/*
 * Turns a response reader into OnboardingSetUserInfoMutation.AsFormProblem from a required
 * typename, an optional second string and a FormProblem fragment parsed by FormProblem.invoke.
 */
package app.codec

import app.codec.OnboardingSetUserInfoMutation.AsFormProblemFragments

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.FormProblem

object InvalidGooglePlayPurchaseProblemMapper :
    (ResponseReader) -> OnboardingSetUserInfoMutation.AsFormProblem {
  /**
   * The lambda's reader shadows the outer parameter, so FormProblem.invoke receives the fragment's
   * reader; a missing typename throws through !!.
   */
  override fun invoke(reader: ResponseReader): OnboardingSetUserInfoMutation.AsFormProblem =
      OnboardingSetUserInfoMutation.AsFormProblem(
          reader.readString(OnboardingSetUserInfoMutation.AsFormProblem.FIELDS[0])!!,
          reader.readString(OnboardingSetUserInfoMutation.AsFormProblem.FIELDS[1]),
          OnboardingSetUserInfoMutation.AsFormProblemFragments(
              reader.readFragment<FormProblem>(OnboardingSetUserInfoMutation.AsFormProblemFragments.FIELDS[0]) { reader ->
                FormProblem.invoke(reader)
              })
      )
}
