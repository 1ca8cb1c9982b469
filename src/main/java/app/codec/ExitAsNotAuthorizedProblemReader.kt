/*
 * Reads an EnterByPhoneMutation.Verification2 from a ResponseReader. It takes the __typename
 * string from the outer FIELDS[0], then a fragment from Fragments.FIELDS[0] through
 * VerificationFragmentReader2, and wraps that fragment in Fragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Verification2

object ExitAsNotAuthorizedProblemReader : Function1<ResponseReader, EnterByPhoneMutation.Verification2> {
  override fun invoke(responseReader: ResponseReader): EnterByPhoneMutation.Verification2 {
    val companion = EnterByPhoneMutation.Verification2
    val f0 = responseReader.readString(EnterByPhoneMutation.Verification2.FIELDS[0])!!
    val fragmentsCompanion = EnterByPhoneMutation.Verification2.Fragments
    // The `!!` makes a missing fragment throw, so Fragments is never built with null.
    val fragment: Verification2 =
        responseReader.readFragment(EnterByPhoneMutation.Verification2.Fragments.FIELDS[0], VerificationFragmentReader2)!!
    return EnterByPhoneMutation.Verification2(
      f0,
      EnterByPhoneMutation.Verification2.Fragments(fragment),
    )
  }
}
