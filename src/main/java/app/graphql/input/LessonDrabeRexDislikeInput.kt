package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Input.absent() means not provided, so the adapter omits the field.
 */
data class LessonDrabeRexDislikeInput(
  val id: String,
  val clientMutationId: Input<String> = Input.absent(),
) : InputType {
  override fun marshaller(): InputFieldMarshaller = LessonDrabeRexDislikeInputAdapter(this)
}
