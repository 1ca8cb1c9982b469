package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class LessonDrabeRexRemoveUserReactionInputAdapter(
  private val input: LessonDrabeRexRemoveUserReactionInput,
) : FieldWriter {
  /**
   * Same shape as the like and dislike adapters: a required id and an optional clientMutationId.
   */
  override fun write(writer: JsonWriter) {
    writer.writeValue("id", CustomScalarType.ID, input.id)
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
