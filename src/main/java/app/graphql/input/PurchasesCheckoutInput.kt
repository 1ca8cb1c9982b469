package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Request params for the checkout session
 */
data class PurchasesCheckoutInput(
  /**
   * PlatformName for the checkout session
   */
  val platform: Input<AppPlatform?> = Input.absent(),
  /**
   * A unique identifier for the client performing the mutation.
   */
  val clientMutationId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = PurchasesCheckoutInputMarshaller(this)
}
