/*
 * Holds one store purchase record with four required fields. It is sent as three strings plus an
 * integer state.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AndroidPurchaseInfoInput(
  val productId: String,
  val purchaseToken: String,
  val orderId: String,
  val state: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = AndroidPurchaseInfoInputMarshaller(this)
}
