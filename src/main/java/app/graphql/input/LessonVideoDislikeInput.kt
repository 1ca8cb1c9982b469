/*
 * Holds the id of the lesson video to dislike and an optional clientMutationId, which defaults to
 * absent.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LessonVideoDislikeInput(
        val id: String,
        val clientMutationId: Input<String> =
                Input.absent()
) : InputType {
  /**
   * Serialization goes through an ItemIdInputMarshaller, built on each call.
   */
  override fun marshaller(): InputFieldMarshaller = ItemIdInputMarshaller(this)

    override fun toString() = "LessonVideoDislikeInput(id=$id, clientMutationId=$clientMutationId)"
}
