/*
 * Writes the question id as an ID scalar, then the answer ids as a list, then clientMutationId
 * only when it is defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class LessonQuizSubmitChoiceAnswerInputMarshaller(val input: LessonQuizSubmitChoiceAnswerInput) :
    InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("questionId", CustomScalarType.ID, input.questionId)
    // Each answer id becomes one ID-scalar list item in the list's order; answerIds is always
    // written, so an empty list still sends the key with no items.
    writer.writeList("answerIds") { listItemWriter ->
      input.answerIds.forEach { value ->
        listItemWriter.writeCustom(CustomScalarType.ID, value)
      }
    }
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
