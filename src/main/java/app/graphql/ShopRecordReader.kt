package app.graphql

import app.query.FieldReader

/**
 * Builds an Item. Neither fragment read is forced non-null, so either or both may be absent.
 */
object ShopRecordReader : (FieldReader) -> Item {
    override fun invoke(reader: FieldReader): Item = with(reader) {
        Item(
            __typename = readString(Item.RESPONSE_FIELDS[0])!!,
            fragments = Item.ItemFragments(
                courseOrderItem = readObject(Item.ItemFragments.RESPONSE_FIELDS[0], CourseOrderItemMapper),
                courseBundleOrderItem = readObject(Item.ItemFragments.RESPONSE_FIELDS[1], ShopMapper)
            )
        )
    }
}
