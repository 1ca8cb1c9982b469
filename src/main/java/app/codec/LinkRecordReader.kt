/*
 * Maps the account part of the set-password mutation response. It reads the typename at FIELDS[0]
 * and the forgotPassword object at FIELDS[1], which FormProblemMapper decodes.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object LinkRecordReader : (ResponseReader) -> SetPasswordMutation.AccountV2 {
  override fun invoke(reader: ResponseReader): SetPasswordMutation.AccountV2 {
    val typename: String = reader.readString(
      SetPasswordMutation.AccountV2.FIELDS[0])!!
    // This field is required, so a null result makes the !! throw.
    val forgotPassword: SetPasswordMutation.ForgotPassword = reader.readObject(
      SetPasswordMutation.AccountV2.FIELDS[1],
      FormProblemMapper
    )!!
    return SetPasswordMutation.AccountV2(
      __typename = typename,
      forgotPassword = forgotPassword
    )
  }
}
