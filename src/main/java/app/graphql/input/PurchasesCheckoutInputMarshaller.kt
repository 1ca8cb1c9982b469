/*
 * Writes a PurchasesCheckoutInput, where both fields are optional and are written only when
 * defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class PurchasesCheckoutInputMarshaller(private val input: PurchasesCheckoutInput) : InputFieldMarshaller {
  @Suppress("NAME_SHADOWING")
  override fun marshal(writer: InputFieldWriter) {
    val platform = input.platform
    if (platform.defined) {
      // A set platform writes the enum's rawValue string. A defined Input holding null writes an
      // explicit null because ?.rawValue yields null, while an absent platform writes nothing.
      writer.writeString("platform", platform.value?.rawValue)
    }
    val clientMutationId = input.clientMutationId
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}
