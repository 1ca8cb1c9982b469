/*
 * Lists the selection set read for an order: scalar order fields plus nested objects for the
 * total, the line items, the address and the country. The nested lists are assigned in the init
 * block and then attached to their fields in orderSelections through selections(), so init must
 * run first. Polymorphic children select __typename next to fragments keyed by one concrete type
 * name, and Apollo applies only the fragment whose type matches the returned object. The fields
 * inside each fragment come from other selection objects, which are initialized on first access
 * from here.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Address
import com.prinelix.android.graphQL.type.Country
import com.prinelix.android.graphQL.type.DiscountedMoney
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ISO8601DateTime
import com.prinelix.android.graphQL.type.OrderItemProduct
import com.prinelix.android.graphQL.type.PurchaseGateway
import com.prinelix.android.graphQL.type.PurchasePlatform

public object UserOrderSelections {
  /**
   * Each of these vals is assigned exactly once in the init block below, and orderSelections reads
   * them after that.
   */
  public val totalSelections: List<CompiledSelection>

  public val itemsSelections: List<CompiledSelection>

  public val addressSelections: List<CompiledSelection>

  public val countrySelections: List<CompiledSelection>

  init {
    totalSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "DiscountedMoney",
        listOf(
          "DiscountedMoney",
        )
      ).selections(DiscountedMoneySelections.discountedMoneyFields)
      .build(),
    )
    // An order item is one of three concrete types. For example, an item whose __typename is
    // CourseBundleSubscriptionOrderItem gets only the second fragment's fields. An item matching
    // none of the three gets only __typename.
    itemsSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "CourseSubscriptionOrderItem",
        listOf(
          "CourseSubscriptionOrderItem",
        )
      ).selections(CourseOrderItemSelections.courseOrderItemSelections)
      .build(),
      CompiledFragment.Builder(
        "CourseBundleSubscriptionOrderItem",
        listOf(
          "CourseBundleSubscriptionOrderItem",
        )
      ).selections(CourseBundleOrderItemSelections.courseBundleOrderItemSelections)
      .build(),
      CompiledFragment.Builder(
        "PsgPackOptionOrderItem",
        listOf(
          "PsgPackOptionOrderItem",
        )
      ).selections(PsgOrderItemSelections.orderItemSelections)
      .build(),
    )
    // The address field is nullable in orderSelections, so these selections are used only when an
    // address is returned. Which fragment applies depends on whether the returned __typename is
    // ApartmentAddress or HouseAddress.
    addressSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        "ApartmentAddress",
        listOf(
          "ApartmentAddress",
        )
      ).selections(ApartmentAddressSelections.addressFields)
      .build(),
      CompiledFragment.Builder(
        "HouseAddress",
        listOf(
          "HouseAddress",
        )
      ).selections(HouseAddressSelections.addressSelections)
      .build(),
    )
    countrySelections = listOf(
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build(),
    )
  }

  /**
   * This must stay below the init block. Kotlin runs property initializers and init blocks top to
   * bottom, so moving it above init would pass still-null nested lists to selections().
   */
  public val orderSelections: List<CompiledSelection> = run {
    val list = listOf<CompiledSelection>(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "completedAt",
        type = ISO8601DateTime.type
      ).build(),
      CompiledField.Builder(name = "couponCode", type = GraphQLString.type).build(),
      CompiledField.Builder(
        name = "gateway",
        type = PurchaseGateway.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "platform",
        type = PurchasePlatform.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "total",
        type = DiscountedMoney.type.notNull()
      ).selections(totalSelections)
      .build(),
      CompiledField.Builder(
        name = "items",
        type = OrderItemProduct.type.notNull().list().notNull()
      ).selections(itemsSelections)
      .build(),
      CompiledField.Builder(
        name = "address",
        type = Address.type
      ).selections(addressSelections)
      .build(),
      CompiledField.Builder(
        name = "country",
        type = Country.type.notNull()
      ).selections(countrySelections)
      .build(),
    )
    list
  }
}
