package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class SetPasswordInputAdapter(
  private val input: AccountOnboardingSetPasswordInput,
) : FieldWriter {
  /**
   * Writes only the password field, which is always present and never omitted.
   */
  override fun write(writer: JsonWriter) {
    writer.writeString("password", input.password)
  }
}
