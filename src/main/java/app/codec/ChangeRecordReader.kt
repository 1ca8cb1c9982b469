/*
 * Reads the verification result of the forgot-password code check. It reads the typename at
 * FIELDS[0], then the Verification2 fragment parsed by RootDataParser, and combines both into
 * CheckCodeForgotPasswordMutation.Verification2.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Verification2

object ChangeRecordReader : (ResponseReader) -> CheckCodeForgotPasswordMutation.Verification2 {
  override fun invoke(reader: ResponseReader): CheckCodeForgotPasswordMutation.Verification2 {
    val typename: String = reader.readString(
      CheckCodeForgotPasswordMutation.Verification2.FIELDS[0])!!
    // The fragment is required. A null from readFragment makes the !! throw, so no object is
    // built.
    val verification: Verification2 = reader.readFragment(
      CheckCodeForgotPasswordMutation.Verification2.Fragments.FIELDS[0],
      RootDataParser
    )!!
    return CheckCodeForgotPasswordMutation.Verification2(
      typename,
      CheckCodeForgotPasswordMutation.Verification2.Fragments(verification = verification)
    )
  }
}
