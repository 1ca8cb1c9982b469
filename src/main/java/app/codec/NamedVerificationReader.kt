/*
 * Decodes VerificationFragment from a required string and a required nested object parsed by
 * Verification2.fromResponse, wrapped in VerificationFragmentFragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Verification2

object NamedVerificationReader : Function1<ResponseReader, VerificationFragment> {
    /**
     * Both reads end in !!, so either part missing throws.
     */
    override fun invoke(fieldReader: ResponseReader): VerificationFragment =
        VerificationFragment(
      fieldReader.readString(VerificationFragment.FIELDS[0])!!,
      VerificationFragment.VerificationFragmentFragments(
        fieldReader.readObject(VerificationFragment.VerificationFragmentFragments.FIELDS[0])
      { reader ->
          Verification2.fromResponse(reader)
      }!!
      )
    )
}
