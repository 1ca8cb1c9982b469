/*
 * Models a payment order as a fragment result value: its id, optional completion time and coupon,
 * gateway, platform and status, a total, the line items, an optional address and the country.
 * Total, Item and Address each carry a __typename next to their nested data, and Item and Address
 * hold one nullable slot per possible nested shape. Every class bases equality, hashing and
 * printing on all of its properties in declaration order, delegating to the nested values' own
 * equals and hashCode.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.OrderStatus
import com.prinelix.android.graphQL.type.PurchaseGateway
import com.prinelix.android.graphQL.type.PurchasePlatform
import java.time.LocalDateTime

class PaymentOrderGlobal(
  val id: String,
  val completedAt: LocalDateTime?,
  val couponCode: String?,
  val gateway: PurchaseGateway,
  val platform: PurchasePlatform,
  val status: OrderStatus,
  val total: Total,
  val items: List<Item>,
  val address: Address?,
  val country: Country
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaymentOrderGlobal) return false

    if (id != other.id) return false
    if (completedAt != other.completedAt) return false
    if (couponCode != other.couponCode) return false
    if (gateway != other.gateway) return false
    if (platform != other.platform) return false
    if (status != other.status) return false
    if (total != other.total) return false
    // items is compared as a list, so the same items in another order make two orders unequal.
    if (items != other.items) return false
    if (address != other.address) return false
    if (country != other.country) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    // Optional fields hash as 0 when null, so a missing completedAt or couponCode contributes
    // nothing beyond the 31 multiplier.
    result = 31 * result + (completedAt?.hashCode() ?: 0)
    result = 31 * result + (couponCode?.hashCode() ?: 0)
    result = 31 * result + gateway.hashCode()
    result = 31 * result + platform.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + total.hashCode()
    // items is a mutable ArrayList whose hash follows its contents, so adding or removing an item
    // after this object is used as a hash key changes its hash.
    result = 31 * result + items.hashCode()
    result = 31 * result + (address?.hashCode() ?: 0)
    result = 31 * result + country.hashCode()
    return result
  }

  override fun toString(): String =
      "PaymentOrderGlobal(id=$id, completedAt=$completedAt, couponCode=$couponCode, gateway=$gateway, platform=$platform, status=$status, total=$total, items=$items, address=$address, country=$country)"

  /**
   * Pairs the response's __typename with the amount data; both are required.
   */
  class Total(
    val __typename: String,
    val discountedMoney: DiscountedMoney
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Total) return false

      // __typename takes part in equality, so equal amounts under different type names are not
      // equal.
      if (__typename != other.__typename) return false
      if (discountedMoney != other.discountedMoney) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + discountedMoney.hashCode()
      return result
    }

    override fun toString(): String =
        "Total(__typename=$__typename, discountedMoney=$discountedMoney)"
  }

  /**
   * One line item: __typename records which concrete type it came as, and the three nullable slots
   * hold the nested data. Nothing in this class limits how many slots are set.
   */
  class Item(
    val __typename: String,
    val courseOrderItem: CourseOrderItem?,
    val courseBundleOrderItem: CourseBundleOrderItem?,
    val psgOrderItem: PsgOrderItem?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Item) return false

      if (__typename != other.__typename) return false
      if (courseOrderItem != other.courseOrderItem) return false
      if (courseBundleOrderItem != other.courseBundleOrderItem) return false
      if (psgOrderItem != other.psgOrderItem) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Each empty slot adds 0, so an item with only psgOrderItem set hashes as 29791 ×
      // hash(__typename) + hash(psgOrderItem), with Int overflow wrapping.
      result = 31 * result + (courseOrderItem?.hashCode() ?: 0)
      result = 31 * result + (courseBundleOrderItem?.hashCode() ?: 0)
      result = 31 * result + (psgOrderItem?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Item(__typename=$__typename, courseOrderItem=$courseOrderItem, courseBundleOrderItem=$courseBundleOrderItem, psgOrderItem=$psgOrderItem)"
  }

  /**
   * Same pattern as Item with two possible shapes, apartment or house, either of which may be
   * null.
   */
  class Address(
    val __typename: String,
    val apartmentAddress: ApartmentAddress?,
    val houseAddress: HouseAddress?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Address) return false

      if (__typename != other.__typename) return false
      if (apartmentAddress != other.apartmentAddress) return false
      if (houseAddress != other.houseAddress) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (apartmentAddress?.hashCode() ?: 0)
      result = 31 * result + (houseAddress?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Address(__typename=$__typename, apartmentAddress=$apartmentAddress, houseAddress=$houseAddress)"
  }

  /**
   * Country carries no __typename, and its hash is exactly the hash of name, so two countries with
   * the same name are interchangeable as keys.
   */
  class Country(
    val name: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Country) return false

      if (name != other.name) return false

      return true
    }

    override fun hashCode(): Int {
      var result = name.hashCode()
      return result
    }

    override fun toString(): String =
        "Country(name=$name)"
  }
}
