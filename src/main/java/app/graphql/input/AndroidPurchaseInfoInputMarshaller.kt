package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class AndroidPurchaseInfoInputMarshaller(private val input: AndroidPurchaseInfoInput) : FieldWriter {
  @Suppress("NAME_SHADOWING")
  override fun write(writer: JsonWriter) {
    // All four fields are required and always written; none is wrapped in Input.
    writer.writeString("productId", input.productId)
    writer.writeString("purchaseToken", input.purchaseToken)
    writer.writeString("orderId", input.orderId)
    writer.writeInt("state", input.state)
  }
}
