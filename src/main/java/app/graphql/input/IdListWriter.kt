package app.graphql.input

import app.query.JsonWriter

class IdListWriter(
  private val ids: List<String>,
) : JsonWriter.ListWriter {
  /**
   * Keeps list order and writes each id as the ID scalar; an empty list writes no items.
   */
  override fun write(listItemWriter: JsonWriter.ListItemWriter) {
    for (item in ids) {
      listItemWriter.writeValue(CustomScalarType.ID, item)
    }
  }
}
