package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the accountV2 object of the CheckCodeForgotPassword response: its typename and forgotPassword.
 */
object CheckCodeAccountV2Reader : (ResponseReader) -> CheckCodeForgotPasswordMutation.AccountV2 {
  override fun invoke(reader: ResponseReader): CheckCodeForgotPasswordMutation.AccountV2 =
      CheckCodeForgotPasswordMutation.AccountV2(
          reader.readString(CheckCodeForgotPasswordMutation.AccountV2.FIELDS[0])!!,
          reader.readObject(CheckCodeForgotPasswordMutation.AccountV2.FIELDS[1], ReadPagedEntry)!!
      )
}
