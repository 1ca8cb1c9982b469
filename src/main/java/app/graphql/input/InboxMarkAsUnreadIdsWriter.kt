package app.graphql.input

import app.query.JsonWriter

internal class InboxMarkAsUnreadIdsWriter(
  private val input: InboxMarkAsUnreadInput
) : Function1<JsonWriter.ObjectWriter, Unit> {
  override fun invoke(listItemWriter: JsonWriter.ObjectWriter) {
    // Writes one ID-typed item per id; an empty list writes no items.
    input.ids.forEach {
      listItemWriter.writeField(CustomScalarType.ID, it)
    }
  }
}
