/*
 * Input for submitting the chosen answer ids for one quiz question; answerIds is required, and
 * clientMutationId is optional and absent by default.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LessonQuizSubmitChoiceAnswerInput(
  val questionId: String,
  val answerIds: List<String>,
  val clientMutationId: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = LessonQuizSubmitChoiceAnswerInputMarshaller(this)
}
