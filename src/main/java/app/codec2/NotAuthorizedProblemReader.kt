/*
 * Builds an ItemQuery.Item from the required string at FIELDS[0], throwing NullPointerException if
 * it is absent, and the fragment at FIELDS[1] read through ItemFragmentReader.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

class NotAuthorizedProblemReader :
    ((ResponseReader) -> ItemQuery.Item) {
  override fun invoke(reader: ResponseReader): ItemQuery.Item {
    return ItemQuery.Item(
        reader.readString(ItemQuery.Item.FIELDS[0]) ?:
        throw NullPointerException(),
        reader.readFragment<ItemQuery.ItemFragment>(ItemQuery.Item.FIELDS[1], ItemFragmentReader())
    )
  }
}
