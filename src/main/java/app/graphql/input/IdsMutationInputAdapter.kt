package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class IdsMutationInputAdapter(
  private val input: InboxMarkAsReadInput,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // ids is written as a list of ID scalars through InboxMarkAsReadIdsWriter.
    writer.writeList("ids", InboxMarkAsReadIdsWriter(input))
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
