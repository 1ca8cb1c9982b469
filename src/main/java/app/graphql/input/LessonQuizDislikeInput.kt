/*
 * Holds the id for a quiz dislike mutation, plus an optional client mutation ID that defaults to
 * absent.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LessonQuizDislikeInput(
        val id: String,
        val clientMutationId: Input<String> = Input.absent()
): InputType {
  override fun marshaller(): InputFieldMarshaller = IdMutationInputAdapter(this)
}
