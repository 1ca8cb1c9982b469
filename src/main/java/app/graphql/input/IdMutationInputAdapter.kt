package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class IdMutationInputAdapter(
  private val input: LessonQuizDislikeInput,
) : FieldWriter {
  /**
   * Serializes LessonQuizDislikeInput: a required id as the ID scalar and an optional
   * clientMutationId.
   */
  override fun write(writer: JsonWriter) {
    writer.writeValue("id", CustomScalarType.ID, input.id)
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
