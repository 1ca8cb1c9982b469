package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class CourseLannoZaCompleteInputAdapter(
  private val input: CourseLannoZaCompleteInput,
) : FieldWriter {
  /**
   * Writes id first, then clientMutationId only when it is marked defined.
   */
  override fun write(writer: JsonWriter) {
    writer.writeValue("id", CustomScalarType.ID, input.id)
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
