package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class LessonVideoStartInputAdapter(
  private val input: LessonVideoStartInput,
) : FieldWriter {
  override fun write(writer: JsonWriter) {
    // The id is required and always written, typed as the ID scalar.
    writer.writeValue("id", CustomScalarType.ID, input.id)
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
