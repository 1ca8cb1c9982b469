package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ItemReaderFunction : Function1<ResponseReader, ItemsListQuery.Item> {
    override fun invoke(reader: ResponseReader): ItemsListQuery.Item {
        val typename = reader.readString(ItemsListQuery.Item.responseFields[0])!!
        // The fragment is required, so a null result throws here instead of building an Item
        // without fragment data.
        val itemFragment = reader.readFragment(ItemsListQuery.Item.Fragments.responseFields[0],
            ItemFragmentReader)!!
        val fragments = ItemsListQuery.Item.Fragments(itemFragment)
        return ItemsListQuery.Item(typename, fragments)
    }
}
