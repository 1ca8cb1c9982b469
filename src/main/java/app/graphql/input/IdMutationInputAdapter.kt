/*
 * Marshals a LessonQuizDislikeInput: id as an ID scalar, then clientMutationId as a string only
 * when defined, leaving it out otherwise.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class IdMutationInputAdapter(
  private val input: LessonQuizDislikeInput,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("id", CustomScalarType.ID, input.id)
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
