/*
 * Writes id through the custom ID scalar, then clientMutationId as a string only when it is
 * defined, so an absent value leaves the field out.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CourseLannoZaCompleteInputAdapter(
  private val input: CourseLannoZaCompleteInput,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("id", CustomScalarType.ID, input.id)
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
