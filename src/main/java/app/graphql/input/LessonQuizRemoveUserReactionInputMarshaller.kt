package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class LessonQuizRemoveUserReactionInputMarshaller(private val input: LessonQuizRemoveUserReactionInput) : FieldWriter {
  @Suppress("NAME_SHADOWING")
  override fun write(writer: JsonWriter) {
    // id is written through the ID custom scalar, not writeString; clientMutationId is omitted
    // when absent.
    writer.writeValue("id", CustomScalarType.ID, input.id)
    val clientMutationId = input.clientMutationId
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}
