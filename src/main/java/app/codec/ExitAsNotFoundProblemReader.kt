/*
 * Builds a RequestPasswordResetMutation.Verification2 in two reads. The required string comes from
 * the outer FIELDS[0], and the fragment comes from Fragments.FIELDS[0] through
 * ConstantHolderReader. That fragment is wrapped in Fragments and passed as the second constructor
 * argument.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Verification2

object ExitAsNotFoundProblemReader : Function1<ResponseReader, RequestPasswordResetMutation.Verification2> {
  override fun invoke(responseReader: ResponseReader): RequestPasswordResetMutation.Verification2 {
    val companion = RequestPasswordResetMutation.Verification2
    val f0 = responseReader.readString(RequestPasswordResetMutation.Verification2.FIELDS[0])!!
    val fragmentsCompanion = RequestPasswordResetMutation.Verification2.Fragments
    // A null fragment fails here through `!!` instead of being stored.
    val fragment: Verification2 =
        responseReader.readFragment(RequestPasswordResetMutation.Verification2.Fragments.FIELDS[0], ConstantHolderReader)!!
    return RequestPasswordResetMutation.Verification2(
      f0,
      RequestPasswordResetMutation.Verification2.Fragments(fragment),
    )
  }
}
