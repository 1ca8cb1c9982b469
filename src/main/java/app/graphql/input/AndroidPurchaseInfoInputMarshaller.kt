/*
 * Writes every AndroidPurchaseInfoInput field unconditionally and in declaration order. Nothing
 * here is optional, so all four writes always happen.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AndroidPurchaseInfoInputMarshaller(private val input: AndroidPurchaseInfoInput) : InputFieldMarshaller {
  @Suppress("NAME_SHADOWING")
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("productId", input.productId)
    writer.writeString("purchaseToken", input.purchaseToken)
    writer.writeString("orderId", input.orderId)
    // state goes out as an integer, not as a string.
    writer.writeInt("state", input.state)
  }
}
