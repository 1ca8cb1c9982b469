/*
 * Always writes the coupon code, then adds clientMutationId only when its Input is defined; an
 * absent Input leaves that key out.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CartCouponApplyInputMarshaller(val input: CartCouponApplyInput) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("code", input.code)
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
