/*
 * Writes clientMutationId only when it is defined, so CartCouponRemoveInput() built with defaults
 * gives the writer nothing and produces an empty input object.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CartCouponRemoveInputMarshaller(val input: CartCouponRemoveInput) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
