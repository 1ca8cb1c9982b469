/*
 * Carries a lesson comment's id and its new text, both required. It also carries an optional
 * clientMutationId, which is left out while absent.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LessonCommentUpdateInput(
        val id: String,
        val text: String,
        val clientMutationId: Input<String> =
                Input.absent()
) : InputType {
  /**
   * Each call returns a new adapter bound to this instance.
   */
  override fun marshaller(): InputFieldMarshaller = LessonCommentUpdateInputAdapter(this)

    override fun toString() = "LessonCommentUpdateInput(id=$id, text=$text, clientMutationId=$clientMutationId)"
}
