/*
 * Holds the id for LessonVideoRemoveUserReactionInput and an optional clientMutationId. The
 * clientMutationId stays absent, and so unwritten, unless it is set.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LessonVideoRemoveUserReactionInput(
        val id: String,
        val clientMutationId: Input<String> =
                Input.absent()
) : InputType {
  /**
   * A new adapter is built on each call.
   */
  override fun marshaller(): InputFieldMarshaller = LessonVideoRemoveUserReactionInputAdapter(this)

    override fun toString() = "LessonVideoRemoveUserReactionInput(id=$id, clientMutationId=$clientMutationId)"
}
