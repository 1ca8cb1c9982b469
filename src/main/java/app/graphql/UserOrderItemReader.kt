/*
 * Builds a UserOrder.Item that holds two optional fragments: a CourseOrderItem from ScoreMapper
 * and a CourseBundleOrderItem from ImageFragmentReader. Both casts allow null, and nothing here
 * requires either one to be present. Only __typename is mandatory.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object UserOrderItemReader : Function1<ResponseReader, UserOrder.Item> {
  override fun invoke(reader: ResponseReader): UserOrder.Item {
    val __typename = reader.readString(UserOrder.Item.responseFields[0])!!
    val courseOrderItem = reader.readFragment(UserOrder.Item.Fragments.responseFields[0]) {
      ScoreMapper(it)
    } as CourseOrderItem?
    val courseBundleOrderItem = reader.readFragment(UserOrder.Item.Fragments.responseFields[1]) {
      ImageFragmentReader(it)
    } as CourseBundleOrderItem?
    val fragments = UserOrder.Item.Fragments(courseOrderItem, courseBundleOrderItem)
    return UserOrder.Item(__typename, fragments)
  }
}
