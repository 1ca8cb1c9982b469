package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class LessonDrabeRexLikeInputAdapter(
  private val input: LessonDrabeRexLikeInput,
) : FieldWriter {
  override fun write(writer: JsonWriter) {
    writer.writeValue("id", CustomScalarType.ID, input.id)
    // This checks defined, not null, so a defined Input holding null still reaches writeString.
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
