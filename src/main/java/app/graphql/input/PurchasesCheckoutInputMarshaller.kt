package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class PurchasesCheckoutInputMarshaller(private val input: PurchasesCheckoutInput) : FieldWriter {
  @Suppress("NAME_SHADOWING")
  override fun write(writer: JsonWriter) {
    val platform = input.platform
    if (platform.defined) {
      // A defined value, even null, is passed to the writer; absent omits the key.
      writer.writeString("platform", platform.value?.rawValue)
    }
    val clientMutationId = input.clientMutationId
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}
