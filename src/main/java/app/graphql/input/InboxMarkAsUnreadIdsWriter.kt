/*
 * Writes each id of an InboxMarkAsUnreadInput as an ID custom-scalar list item, in list order. An
 * empty ids list writes no items.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldWriter

internal class InboxMarkAsUnreadIdsWriter(
  private val input: InboxMarkAsUnreadInput
) : Function1<InputFieldWriter.ListItemWriter, Unit> {
  override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
    // Duplicates are not removed, so each occurrence becomes its own item.
    input.ids.forEach {
      listItemWriter.writeCustom(CustomScalarType.ID, it)
    }
  }
}
