package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class LessonQuizLikeInputMarshaller(private val input: LessonQuizLikeInput) : FieldWriter {
  @Suppress("NAME_SHADOWING")
  override fun write(writer: JsonWriter) {
    writer.writeValue("id", CustomScalarType.ID, input.id)
    val clientMutationId = input.clientMutationId
    // An absent clientMutationId leaves the key out entirely; the id is always written.
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}
