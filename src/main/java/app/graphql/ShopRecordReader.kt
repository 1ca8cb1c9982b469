package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds an Item. Neither fragment read is forced non-null, so either or both may be absent.
 */
object ShopRecordReader : (ResponseReader) -> Item {
    override fun invoke(reader: ResponseReader): Item = with(reader) {
        Item(
            __typename = readString(Item.RESPONSE_FIELDS[0])!!,
            fragments = Item.ItemFragments(
                courseOrderItem = readObject(Item.ItemFragments.RESPONSE_FIELDS[0], CourseOrderItemMapper),
                courseBundleOrderItem = readObject(Item.ItemFragments.RESPONSE_FIELDS[1], ShopMapper)
            )
        )
    }
}
