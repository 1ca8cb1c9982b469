/*
 * Input for removing the cart coupon; its only field is optional, so a default instance marshals
 * to no fields at all.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CartCouponRemoveInput(
  val clientMutationId: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = CartCouponRemoveInputMarshaller(this)
}
