/*
 * Holds the id for a quiz exit mutation; LessonQuizExitInputAdapter turns it into variables when
 * marshaller is called.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LessonQuizExitInput(
        val id: String,
        val clientMutationId: Input<String> = Input.absent()
): InputType {
  override fun marshaller(): InputFieldMarshaller = LessonQuizExitInputAdapter(this)
}
