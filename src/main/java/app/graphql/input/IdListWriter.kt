/*
 * Writes a list of strings as list items, each through the custom ID scalar, in list order; an
 * empty list writes no items.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldWriter

class IdListWriter(
  private val ids: List<String>,
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    for (item in ids) {
      listItemWriter.writeCustom(CustomScalarType.ID, item)
    }
  }
}
