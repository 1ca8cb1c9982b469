package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class LessonVideoStoreWatchedSecondsV2InputAdapter(
  private val input: LessonVideoStoreWatchedSecondsV2Input,
) : FieldWriter {
  override fun write(writer: JsonWriter) {
    writer.writeValue("id", CustomScalarType.ID, input.id)
    // seconds is always written as a plain Int, and this adapter applies no range check.
    writer.writeInt("seconds", input.seconds)
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
