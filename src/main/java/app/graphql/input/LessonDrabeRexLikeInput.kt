/*
 * Holds the target ID and an optional client mutation ID, absent by default, for the like input;
 * LessonDrabeRexLikeInputAdapter writes the fields.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LessonDrabeRexLikeInput(
  val id: String,
  val clientMutationId: Input<String> = Input.absent(),
) : InputType {
  override fun marshaller(): InputFieldMarshaller = LessonDrabeRexLikeInputAdapter(this)
}
