/*
 * Compiled selections of the PaymentOrderGlobal fragment on Order, as written in the operation documents that
 * spread it: orderFields is the root list, the private lists are its nested object and inline-fragment
 * selections, declared before the lists that use them.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Address
import com.prinelix.android.graphQL.type.Country
import com.prinelix.android.graphQL.type.OrderItemProduct
import com.prinelix.android.graphQL.type.DiscountedMoney
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ISO8601DateTime
import com.prinelix.android.graphQL.type.OrderStatus
import com.prinelix.android.graphQL.type.PurchaseGateway
import com.prinelix.android.graphQL.type.PurchasePlatform

/**
 * Nested fragment fields come from other selection objects, such as DiscountedMoneySelections,
 * CourseOrderItemSelections and HouseAddressSelections. Kotlin initializes each of those objects
 * on first access, so their lists are built by the time these private vals read them.
 */
object PaymentOrderGlobalSelections {
  /**
   * total carries __typename plus the DiscountedMoney fragment. The fragment's condition names the
   * field's own type, so a total whose __typename is DiscountedMoney gets every field of
   * discountedMoneyFields.
   */
  private val __total: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DiscountedMoney",
      possibleTypes = listOf("DiscountedMoney")
    ).selections(DiscountedMoneySelections.discountedMoneyFields).build()
  )

  /**
   * items is [OrderItemProduct!]! and each element picks its fragment by __typename. For example,
   * a PsgPackOptionOrderItem reads PsgOrderItemSelections.orderItemSelections and skips the two
   * course fragments. An item of a type not listed here returns only __typename.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CourseSubscriptionOrderItem",
      possibleTypes = listOf("CourseSubscriptionOrderItem")
    ).selections(CourseOrderItemSelections.courseOrderItemSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "CourseBundleSubscriptionOrderItem",
      possibleTypes = listOf("CourseBundleSubscriptionOrderItem")
    ).selections(CourseBundleOrderItemSelections.courseBundleOrderItemSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "PsgPackOptionOrderItem",
      possibleTypes = listOf("PsgPackOptionOrderItem")
    ).selections(PsgOrderItemSelections.orderItemSelections).build()
  )

  /**
   * address is nullable on the order, and when it is null no sub-selection is read. Otherwise an
   * ApartmentAddress reads ApartmentAddressSelections.phoneSelections and a HouseAddress reads
   * HouseAddressSelections.addressSelections.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ApartmentAddress",
      possibleTypes = listOf("ApartmentAddress")
    ).selections(ApartmentAddressSelections.phoneSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "HouseAddress",
      possibleTypes = listOf("HouseAddress")
    ).selections(HouseAddressSelections.addressSelections).build()
  )

  /**
   * Only the name is selected from the order's country, which is declared non-null.
   */
  private val __country: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Among the scalars, only completedAt and couponCode may be null; gateway, platform and status
   * are non-null schema types. Among the objects, total, items and country must be present, while
   * address alone may be null, so code reading an order must handle a missing address but not a
   * missing total.
   */
  val orderFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "completedAt",
      type = ISO8601DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "couponCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "gateway",
      type = PurchaseGateway.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "platform",
      type = PurchasePlatform.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = OrderStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = DiscountedMoney.type.notNull()
    ).selections(__total).build(),
    CompiledField.Builder(
      name = "items",
      type = OrderItemProduct.type.notNull().list().notNull()
    ).selections(__items).build(),
    CompiledField.Builder(
      name = "address",
      type = Address.type
    ).selections(__address).build(),
    CompiledField.Builder(
      name = "country",
      type = Country.type.notNull()
    ).selections(__country).build()
  )
}
