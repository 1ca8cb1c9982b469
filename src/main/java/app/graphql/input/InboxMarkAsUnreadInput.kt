package app.graphql.input

import app.graphql.api.Input
import app.graphql.api.InputType

/**
 * ids is required; clientMutationId defaults to absent.
 */
data class InboxMarkAsUnreadInput(
  val ids: List<String>,
  val clientMutationId: Input<String> = Input.absent()
) : InputType
