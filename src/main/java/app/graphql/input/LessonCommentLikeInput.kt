/*
 * Input for liking a lesson comment by id; clientMutationId is optional and defaults to absent,
 * which keeps it out of the request.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LessonCommentLikeInput(
  val id: String,
  val clientMutationId: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = LessonCommentLikeInputMarshaller(this)
}
