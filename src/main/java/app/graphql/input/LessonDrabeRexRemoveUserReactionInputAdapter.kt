/*
 * Writes the remove-reaction input: id as an ID scalar, then clientMutationId as a string only if
 * it was defined, so an absent value sends nothing.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class LessonDrabeRexRemoveUserReactionInputAdapter(
  private val input: LessonDrabeRexRemoveUserReactionInput,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("id", CustomScalarType.ID, input.id)
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
