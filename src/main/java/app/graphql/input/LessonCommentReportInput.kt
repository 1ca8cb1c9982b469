/*
 * Identifies the lesson comment to report by id; the optional clientMutationId starts absent and
 * is sent only if the caller sets it.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LessonCommentReportInput(
  /**
   * " Lesson comment id."
   */
  val id: String,
  val clientMutationId: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = LessonCommentReportInputMarshaller(this)
}
