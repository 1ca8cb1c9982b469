/*
 * Builds an AsAccountResendVerificationCodeSuccessValue from a response reader. It reads the
 * required __typename, then wraps in a fragment holder the ProblemInterface that
 * AsAccountResendVerificationCodeSuccessFragmentReader reads from that holder's first fragment
 * field. Only __typename gets the !! check; the fragment result is handed over as readFragment
 * returns it.
 */
package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

internal object AsAccountResendVerificationCodeSuccessReader :
    (ResponseReader) -> AsAccountResendVerificationCodeSuccessValue {
  override fun invoke(reader: ResponseReader): AsAccountResendVerificationCodeSuccessValue =
      AsAccountResendVerificationCodeSuccessValue(
      __typename = reader.readString(AsAccountResendVerificationCodeSuccessValue.RESPONSE_FIELDS[0])!!,
      fragments = AsAccountResendVerificationCodeSuccessValue.AsAccountVerificationFragmentRef(
          reader.readFragment<ProblemInterface>(
          AsAccountResendVerificationCodeSuccessValue.AsAccountVerificationFragmentRef.RESPONSE_FIELDS[0],
          AsAccountResendVerificationCodeSuccessFragmentReader))
  )
}
