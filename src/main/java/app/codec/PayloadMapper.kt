/*
 * Builds a CheckVerificationCode from a ResponseReader, reading __typename plus two fragment slots
 * decoded by StringHandlePairReader and CheckVerificationCodeProblemMapper.
 */
package app.codec

import app.codec.CheckCodeForgotPasswordMutation.CheckVerificationCode

import com.apollographql.apollo.api.internal.ResponseReader

object PayloadMapper : (ResponseReader) -> CheckVerificationCode {
  override fun invoke(reader: ResponseReader): CheckVerificationCode {
    // The fragment reads carry no !!, so either may come back null, and only a missing typename
    // throws.
    return CheckVerificationCode(
        typename = reader.readString(CheckVerificationCode.FIELDS[0])!!,
        asAccountForgotPasswordCheckVerificationCodeSuccess = reader.readFragment(
            CheckVerificationCode.FIELDS[1],
            StringHandlePairReader),
        asForgotPasswordCheckVerificationCodeProblem = reader.readFragment(
            CheckVerificationCode.FIELDS[2],
            CheckVerificationCodeProblemMapper)
    )
  }
}
