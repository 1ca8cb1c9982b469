/*
 * Input for starting a lesson quiz by id; clientMutationId is optional and stays out of the
 * request unless supplied.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LessonQuizStartInput(
  val id: String,
  val clientMutationId: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = LessonQuizStartInputMarshaller(this)
}
