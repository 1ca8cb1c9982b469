/*
 * Holds the id of the lesson video to like and an optional clientMutationId, which defaults to
 * absent.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LessonVideoLikeInput(
        val id: String,
        val clientMutationId: Input<String> =
                Input.absent()
) : InputType {
  /**
   * Each call returns a new adapter bound to this instance.
   */
  override fun marshaller(): InputFieldMarshaller = LessonVideoLikeInputAdapter(this)

    override fun toString() = "LessonVideoLikeInput(id=$id, clientMutationId=$clientMutationId)"
}
