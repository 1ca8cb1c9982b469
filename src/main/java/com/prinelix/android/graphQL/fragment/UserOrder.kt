/*
 * Immutable data for an order fragment, with nested types for the total, line items, address and
 * country. Completion time, coupon code and address may be null, while id, gateway, platform,
 * total, items and country are required.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.PurchaseGateway
import com.prinelix.android.graphQL.type.PurchasePlatform
import java.time.LocalDateTime

data class UserOrder(
    val id: String,
    val completedAt: LocalDateTime?,
    val couponCode: String?,
    val gateway: PurchaseGateway,
    val platform: PurchasePlatform,
    val total: Total,
    val items: List<Item>,
    val address: Address?,
    val country: Country
    ) : Fragment.Data {

    data class Total(
        val __typename: String,
        val discountedMoney: DiscountedMoney
    )

    /**
     * Each line item pairs its __typename with three nullable item shapes, each of which may be
     * set or left null.
     */
    data class Item(
        val __typename: String,
        val courseOrderItem: CourseOrderItem?,
        val courseBundleOrderItem: CourseBundleOrderItem?,
        val psgOrderItem: PsgOrderItem?
    )

    data class Address(
        val __typename: String,
        val apartmentAddress: ApartmentAddress?,
        val houseAddress: HouseAddress?
    )

    data class Country(
        val name: String
    )

}
