/*
 * Holds the required list of ids to mark as unread, which may be empty. It also holds an optional
 * clientMutationId that defaults to absent.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class InboxMarkAsUnreadInput(
  val ids: List<String>,
  val clientMutationId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InboxMarkAsReadInputAdapter(this)
}
