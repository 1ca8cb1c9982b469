/*
 * Carries an ID and an optional client mutation ID, absent by default, for the
 * remove-user-reaction input; LessonDrabeRexRemoveUserReactionInputAdapter marshals it.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LessonDrabeRexRemoveUserReactionInput(
  val id: String,
  val clientMutationId: Input<String> = Input.absent(),
) : InputType {
  override fun marshaller(): InputFieldMarshaller = LessonDrabeRexRemoveUserReactionInputAdapter(this)
}
