/*
 * Wraps the verification token for a resend-code request; marshalling goes to
 * AccountResendVerificationCodeInputAdapter.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AccountResendVerificationCodeInput(
  val verificationToken: String,
) : InputType {
  override fun marshaller(): InputFieldMarshaller = AccountResendVerificationCodeInputAdapter(this)
}
