/*
 * Writes the dislike input's id as an ID scalar and adds clientMutationId as a string only when it
 * is defined, so absent values are left out.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class LessonDrabeRexDislikeInputAdapter(
  private val input: LessonDrabeRexDislikeInput,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("id", CustomScalarType.ID, input.id)
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
