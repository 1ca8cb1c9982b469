/*
 * Writes the single verificationToken field as a plain string; the input has no optional fields,
 * so nothing is skipped.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AccountResendVerificationCodeInputAdapter(
  private val input: AccountResendVerificationCodeInput,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("verificationToken", input.verificationToken)
  }
}
