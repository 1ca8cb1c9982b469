package app.codec

import app.codec.CheckVerificationCodeOperation.CheckVerificationCode
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads CheckVerificationCode from a response: __typename is required, and each of the two
 * fragments is read independently of the other.
 */
object PayloadMapper : (ResponseReader) -> CheckVerificationCode {
  override fun invoke(reader: ResponseReader): CheckVerificationCode {
    // A null __typename throws through !!. Either fragment stays null when the reader returns none
    // for it.
    return CheckVerificationCode(
        `__typename` = reader.readString(CheckVerificationCode.RESPONSE_FIELDS[0])!!,
        asAccountForgotPasswordCheckVerificationCodeSuccess = reader.readFragment(
            CheckVerificationCode.RESPONSE_FIELDS[1],
            CheckVerificationCodeSuccessMapper),
        asForgotPasswordCheckVerificationCodeProblem = reader.readFragment(
            CheckVerificationCode.RESPONSE_FIELDS[2],
            CheckVerificationCodeProblemMapper)
    )
  }
}
