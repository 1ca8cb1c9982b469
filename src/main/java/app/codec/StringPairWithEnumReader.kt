/*
 * Reads the OTP problem variant of EnterByPhoneMutation from a required typename, an optional
 * message, a required Verification object and a Fragments holder carrying a FormProblem.
 */
package app.codec

import app.graphql.FormProblem
import com.apollographql.apollo.api.internal.ResponseReader

object StringPairWithEnumReader : (ResponseReader) -> EnterByPhoneMutation.AsEnterByOtpProblem {
  /**
   * FIELDS are read in order 0, 1 and 2; the nested Verification needs both its own typename and
   * its fragment from VerificationAdapter, and a null at either point, or a null verification
   * object, throws NullPointerException.
   */
  override fun invoke(reader: ResponseReader): EnterByPhoneMutation.AsEnterByOtpProblem = EnterByPhoneMutation.AsEnterByOtpProblem(
      typename = reader.readString(
          EnterByPhoneMutation.AsEnterByOtpProblem.FIELDS[0]
      )!!,
      message = reader.readString(EnterByPhoneMutation.AsEnterByOtpProblem.FIELDS[1]),
      verification = reader.readObject<EnterByPhoneMutation.Verification>(EnterByPhoneMutation.AsEnterByOtpProblem.FIELDS[2]) { reader ->
        EnterByPhoneMutation.Verification(
            reader.readString(EnterByPhoneMutation.Verification.FIELDS[0])!!,
            EnterByPhoneMutation.Verification.Fragments(
                reader.readFragment(EnterByPhoneMutation.Verification.Fragments.FIELDS[0], VerificationAdapter)!!
            )
        )
      }!!,
      fragments = reader.run {
        EnterByPhoneMutation.AsEnterByOtpProblem.Fragments(
            formProblem = readFragment(EnterByPhoneMutation.AsEnterByOtpProblem.Fragments.FIELDS[0]) { reader ->
              FormProblem.invoke(reader)
            }
        )
      }
  )
}
