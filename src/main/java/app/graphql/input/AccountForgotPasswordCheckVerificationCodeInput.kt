/*
 * Carries a verification code together with its token; both are non-null strings, so both always
 * appear in the marshalled input.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AccountForgotPasswordCheckVerificationCodeInput(
  val verificationCode: String,
  val verificationToken: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller =
      AccountForgotPasswordCheckVerificationCodeInputMarshaller(this)
}
