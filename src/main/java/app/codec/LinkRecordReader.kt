package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object LinkRecordReader : (ResponseReader) -> ForgotPasswordMutation.AccountV2 {
  override fun invoke(reader: ResponseReader): ForgotPasswordMutation.AccountV2 {
    val typename: String = reader.readString(
      ForgotPasswordMutation.AccountV2.RESPONSE_FIELDS[0])!!
    // Field 1 holds forgotPassword. It must be present, since !! throws on null.
    val forgotPassword: ForgotPasswordMutation.ForgotPassword = reader.readObject(
      ForgotPasswordMutation.AccountV2.RESPONSE_FIELDS[1],
      FormProblemMapper
    )!!
    return ForgotPasswordMutation.AccountV2(
      __typename = typename,
      forgotPassword = forgotPassword
    )
  }
}
