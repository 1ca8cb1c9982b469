/*
 * Holds the id of the lesson comment to unlike and an optional clientMutationId, which is absent
 * by default.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LessonCommentUnlikeInput(
        val id: String,
        val clientMutationId: Input<String> =
                Input.absent()
) : InputType {
  /**
   * Serialization is handed to an ObjectIdInputMarshaller, built anew on each call.
   */
  override fun marshaller(): InputFieldMarshaller = ObjectIdInputMarshaller(this)

    override fun toString() = "LessonCommentUnlikeInput(id=$id, clientMutationId=$clientMutationId)"
}
