/*
 * Holds the required id for LessonDrabeRexCompleteInput and an optional clientMutationId. The
 * clientMutationId stays absent, and so unwritten, unless it is set.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LessonDrabeRexCompleteInput(
        val id: String,
        val clientMutationId: Input<String> =
                Input.absent()
) : InputType {
  /**
   * Returns a fresh adapter wrapping this instance.
   */
  override fun marshaller(): InputFieldMarshaller = LessonDrabeRexCompleteInputAdapter(this)

    override fun toString() = "LessonDrabeRexCompleteInput(id=$id, clientMutationId=$clientMutationId)"
}
