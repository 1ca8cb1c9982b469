/*
 * Defines the UserOrders GraphQL query, whose two variables, an image width and a dpr, are passed
 * by the operation document to every image field in the order item fragments. The response is
 * modelled as Data holding Account, Account holding a list of Order, and each Order holding
 * OnOrder, which carries the UserOrder fragment. UserOrdersQuery_ResponseAdapter builds these
 * classes from the response, and b() writes the variables. equals and hashCode use only the two
 * variables, so two instances built with the same width and dpr count as the same query.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.UserOrdersQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.UserOrdersQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.UserOrder
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter
import java.util.ArrayList

/**
 * Both variables are non-null because the document declares them as OptimizedImageSize! and Int!.
 * The same pair sizes every course, bundle and pack image in the response.
 */
class UserOrdersQuery(
  val courseSquareImageWidth: OptimizedImageSize,
  val dpr: Int,
) : Query<UserOrdersQuery.Data> {
  // Response adapter
  public

  override fun adapter(): ObjectAdapter<Data> = UserOrdersQuery_ResponseAdapter.Data.obj(false)

  // Serializes the operation variables
  public 
  /**
   * Always writes both keys, width first and then dpr, each through its own adapter. A value is
   * never skipped, because neither variable is optional in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("courseSquareImageWidth")
    OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, courseSquareImageWidth)
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, dpr)
  }

  // Operation id
  public 
  override fun id(): String {
    return OPERATION_ID
  }

  // Operation document
  public 
  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  public 
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = UserOrdersQuerySelections.__root)
  .build()

  override fun name(): String {
    return OPERATION_NAME
  }

  /**
   * Compares only the two variables, since the query has no other state. For example, equal widths
   * with dpr 2 and dpr 3 give false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserOrdersQuery) return false
    if (courseSquareImageWidth != other.courseSquareImageWidth) return false
    if (dpr != other.dpr) return false
    return true
  }

  /**
   * Combines the fields with the usual multiplier 31, giving 31 * widthHash + dpr.hashCode(). That
   * matches equals, so equal queries hash alike.
   */
  override fun hashCode(): Int {
    var result = courseSquareImageWidth.hashCode()
    result = 31 * result + dpr.hashCode()
    return result
  }

  override fun toString(): String = "UserOrdersQuery(courseSquareImageWidth=$courseSquareImageWidth, dpr=$dpr)"

  /**
   * Entries in orders may be null, so callers must handle null elements. equals compares the lists
   * element by element and in order.
   */
  class Account(
    val orders: List<Order>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Account) return false
      if (orders != other.orders) return false
      return true
    }

    override fun hashCode(): Int = orders.hashCode()

    override fun toString(): String = "Account(orders=$orders)"
  }

  companion object {
    const val OPERATION_ID: String =
        "20aaba3ddc41cfc7f27821283d5130bce55f8f207007c05891e3ea20d4fc4ba8"

    /**
     * The ${'$'} escapes produce a literal dollar sign, so variables such as $dpr are not taken as
     * Kotlin templates. Items are resolved through three type-conditioned fragments and addresses
     * through two, and every image field takes the width and dpr variables.
     */
    val OPERATION_DOCUMENT: String =
        "query UserOrders(${'$'}courseSquareImageWidth: OptimizedImageSize!, ${'$'}dpr: Int!) { account { orders { __typename ... on Order { __typename ...UserOrder } } } }  fragment Money on Money { currency value valueWithSubunits }  fragment DiscountedMoney on DiscountedMoney { discount { __typename ...Money } discountedAmount { __typename ...Money } originalAmount { __typename ...Money } }  fragment CourseOrderItem on CourseSubscriptionOrderItem { __typename id name expiresOn gradeName iconImage(width: ${'$'}courseSquareImageWidth, dpr: ${'$'}dpr) { src } backgroundImage(width: ${'$'}courseSquareImageWidth, dpr: ${'$'}dpr) { src } price { __typename ...DiscountedMoney } expired }  fragment CourseBundleOrderItem on CourseBundleSubscriptionOrderItem { __typename id name expiresOn gradeName largeImage(width: ${'$'}courseSquareImageWidth, dpr: ${'$'}dpr) { src } mediumImage(width: ${'$'}courseSquareImageWidth, dpr: ${'$'}dpr) { src } thumbnailImage(width: ${'$'}courseSquareImageWidth, dpr: ${'$'}dpr) { src } price { __typename ...DiscountedMoney } expired }  fragment PsgOrderItem on PsgPackOptionOrderItem { __typename id name gradeName term coverImage(width: ${'$'}courseSquareImageWidth, dpr: ${'$'}dpr) { src } type price { __typename ...DiscountedMoney } }  fragment Phone on Phone { country countryCode number }  fragment ApartmentAddress on ApartmentAddress { additionalDirection apartment area avenue block building buildingType floor latitude longitude street contactFullName contactPhone { __typename ...Phone } }  fragment HouseAddress on HouseAddress { street longitude latitude buildingType block avenue area additionalDirection house contactFullName contactPhone { __typename ...Phone } }  fragment UserOrder on Order { id completedAt couponCode gateway platform total { __typename ...DiscountedMoney } items { __typename ...CourseOrderItem ...CourseBundleOrderItem ...PsgOrderItem } address { __typename ...ApartmentAddress ...HouseAddress } country { name } }"

    const val OPERATION_NAME: String = "UserOrders"
  }

  /**
   * The document selects the order's fields inside an inline fragment on Order. onOrder is
   * therefore non-null here and holds the fragment data, while typename keeps the reported
   * __typename.
   */
  class Order(
    val __typename: String,
    val onOrder: OnOrder,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Order) return false
      if (__typename != other.__typename) return false
      if (onOrder != other.onOrder) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + onOrder.hashCode()
      return result
    }

    override fun toString(): String = "Order(__typename=$__typename, onOrder=$onOrder)"
  }

  /**
   * Root of the result. account is non-null, so a response without it cannot be represented by
   * this class.
   */
  class Data(
    val account: Account,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (account != other.account) return false
      return true
    }

    override fun hashCode(): Int = account.hashCode()

    override fun toString(): String = "Data(account=$account)"
  }

  /**
   * Wraps the UserOrder fragment with the __typename selected inside the inline fragment. Equality
   * covers both the typename and the fragment data.
   */
  class OnOrder(
    val __typename: String,
    val userOrder: UserOrder,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnOrder) return false
      if (__typename != other.__typename) return false
      if (userOrder != other.userOrder) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + userOrder.hashCode()
      return result
    }

    override fun toString(): String = "OnOrder(__typename=$__typename, userOrder=$userOrder)"
  }
}
