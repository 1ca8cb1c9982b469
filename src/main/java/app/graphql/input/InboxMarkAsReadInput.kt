package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
* Input to mark inbox items as read
*/
data class InboxMarkAsReadInput(
  /**
  * IDs of the inbox items to be marked as read
  */
  val ids: List<String>,
  /**
  * Optional client mutation ID
  */
  val clientMutationId: Input<String?> = Input.absent()
): InputType {
  override fun marshaller(): InputFieldMarshaller = IdsMutationInputAdapter(this)
}
