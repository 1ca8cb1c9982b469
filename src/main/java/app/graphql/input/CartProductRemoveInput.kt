/*
 * Names a cart product to remove by id. The optional clientMutationId defaults to absent and is
 * then left out when written.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CartProductRemoveInput(
        val id: String,
        val clientMutationId: Input<String> =
                Input.absent()
) : InputType {
  /**
   * Each call wraps this instance in a new adapter.
   */
  override fun marshaller(): InputFieldMarshaller = CartProductRemoveInputAdapter(this)

    override fun toString() = "CartProductRemoveInput(id=$id, clientMutationId=$clientMutationId)"
}
