package app.graphql

import app.query.FieldReader

/**
 * Builds an order item with two fragments, either of which may come back null.
 */
object PriceReader : Function1<FieldReader, UserOrder.Item> {
  override fun invoke(reader: FieldReader): UserOrder.Item {
    val __typename = reader.readString(UserOrder.Item.FIELDS[0])!!
    val courseOrderItem = reader.readObject(UserOrder.Item.ItemFragments.FIELDS[0]) {
      ScoreMapper(it)
    } as CourseOrderItem?
    val courseBundleOrderItem = reader.readObject(UserOrder.Item.ItemFragments.FIELDS[1]) {
      ImageFragmentReader(it)
    } as CourseBundleOrderItem?
    val fragments = UserOrder.Item.ItemFragments(courseOrderItem, courseBundleOrderItem)
    return UserOrder.Item(__typename, fragments)
  }
}
