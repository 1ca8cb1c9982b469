package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class IdsMutationInputAdapter(
  private val input: InboxMarkAsReadInput,
) : FieldWriter {
  override fun write(writer: JsonWriter) {
    // Nests three id lists under ids, and each key reaches writeArray even when its list is null.
    writer.writeObject("ids") { idsWriter ->
      input.letters.let {
        idsWriter.writeArray("letters", it?.let { IdListWriter(it) })
      }
      input.chats.let {
        idsWriter.writeArray("chats", it?.let { IdListWriter(it) })
      }
      input.courses.let {
        idsWriter.writeArray("courses", it?.let { IdListWriter(it) })
      }
    }
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
