/*
 * Writes the code and token of an AccountForgotPasswordCheckVerificationCodeInput as two plain
 * string fields, with no condition, since neither property is nullable or wrapped in Input.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AccountForgotPasswordCheckVerificationCodeInputMarshaller(val input:
    AccountForgotPasswordCheckVerificationCodeInput) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("verificationCode", input.verificationCode)
    writer.writeString("verificationToken", input.verificationToken)
  }
}
