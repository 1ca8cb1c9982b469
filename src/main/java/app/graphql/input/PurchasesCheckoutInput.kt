package app.graphql.input

import app.graphql.api.Input
import app.graphql.api.InputType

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
) : InputType
