package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * clientMutationId defaults to undefined; pass Input.optional(value) to send it.
 */
data class LessonVideoStartInput(
  val id: String,
  val clientMutationId: Input<String> = Input.absent(),
) : InputType {
  override fun marshaller(): InputFieldMarshaller = LessonVideoStartInputAdapter(this)
}
