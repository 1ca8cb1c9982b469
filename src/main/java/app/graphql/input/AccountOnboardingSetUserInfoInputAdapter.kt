package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class AccountOnboardingSetUserInfoInputAdapter(
  private val input: AccountOnboardingSetUserInfoInput,
) : FieldWriter {
  /**
   * Both fields are always written: avatarId as the ID scalar, fullName as a string.
   */
  override fun write(writer: JsonWriter) {
    writer.writeString("fullName", input.fullName)
    writer.writeValue("avatarId", CustomScalarType.ID, input.avatarId)
  }
}
