/*
 * Builds the input for applying a coupon by its code; clientMutationId defaults to absent, so it
 * is omitted unless the caller supplies it.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CartCouponApplyInput(
  /**
   * "Coupon code."
   */
  val code: String,
  val clientMutationId: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = CartCouponApplyInputMarshaller(this)
}
