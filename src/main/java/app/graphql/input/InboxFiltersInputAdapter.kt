package app.graphql.input

import app.query.FieldWriter
import app.query.JsonWriter

class InboxFiltersInputAdapter(
  private val input: InboxFiltersInput,
) : FieldWriter {
  override fun write(writer: JsonWriter) {
    if (input.courseIds.defined) {
      // A defined but null courseIds passes null to writeArray, while an undefined one skips the
      // key.
      writer.writeArray("courseIds", input.courseIds.value?.let { IdListWriter(it) })
    }
    if (input.status.defined) {
      writer.writeString("status", input.status.value?.rawValue)
    }
  }
}
