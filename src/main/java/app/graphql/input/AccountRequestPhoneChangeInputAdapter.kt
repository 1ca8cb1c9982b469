package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class AccountRequestPhoneChangeInputAdapter(
  private val input: AccountRequestPhoneChangeInput,
) : FieldWriter {
  override fun write(writer: JsonWriter) {
    // phone is a nested input, written through the writer from createWriter via writeCustom.
    writer.writeCustom("phone", input.phone.createWriter())
    writer.writeString("currentPassword", input.currentPassword)
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
