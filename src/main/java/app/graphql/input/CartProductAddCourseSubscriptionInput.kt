/*
 * Input for adding a course subscription to the cart by course id, with an optional
 * clientMutationId that is absent by default.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CartProductAddCourseSubscriptionInput(
  /**
   * "Course id."
   */
  val id: String,
  val clientMutationId: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller =
      CartProductAddCourseSubscriptionInputMarshaller(this)
}
