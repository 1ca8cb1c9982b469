package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class AccountResendVerificationCodeInputAdapter(
  private val input: AccountResendVerificationCodeInput,
) : FieldWriter {
  /**
   * Only the token is sent; it is required, so it is always written.
   */
  override fun write(writer: JsonWriter) {
    writer.writeString("verificationToken", input.verificationToken)
  }
}
