package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class LessonDrabeRexDislikeInputAdapter(
  private val input: LessonDrabeRexDislikeInput,
) : FieldWriter {
  override fun write(writer: JsonWriter) {
    writer.writeValue("id", CustomScalarType.ID, input.id)
    // An undefined clientMutationId is left out entirely rather than written as null.
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
