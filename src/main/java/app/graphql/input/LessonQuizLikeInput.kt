package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * id is required; clientMutationId defaults to absent and is then omitted.
 */
data class LessonQuizLikeInput(
  val id: String,
  /**
   * A unique identifier for the client performing the mutation.
   */
  val clientMutationId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = LessonQuizLikeInputMarshaller(this)
}
