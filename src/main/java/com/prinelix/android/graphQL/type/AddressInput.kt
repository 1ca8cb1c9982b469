/*
 * Holds the values for an address argument sent to the GraphQL server. Every field except
 * buildingType is wrapped in Optional, so a caller can leave a field Absent rather than send an
 * explicit null. Equality, hashing and the text form are written by hand and cover all eleven
 * properties, location included.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

class AddressInput(
  val additionalDirection: Optional<String?>,
  val apartmentParams: Optional<ApartmentInput?>,
  val area: Optional<String?>,
  val avenue: Optional<String?>,
  val block: Optional<String?>,
  val buildingType: AddressBuilding,
  val houseParams: Optional<HouseInput?>,
  val street: Optional<String?>,
  val contactFullName: Optional<String?>,
  val contactPhone: Optional<PhoneInput?>,
  val location: Optional<LocationInput?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddressInput) return false
    if (additionalDirection != other.additionalDirection) return false
    if (apartmentParams != other.apartmentParams) return false
    if (area != other.area) return false
    if (avenue != other.avenue) return false
    if (block != other.block) return false
    if (buildingType != other.buildingType) return false
    if (houseParams != other.houseParams) return false
    if (location != other.location) return false
    if (street != other.street) return false
    if (contactFullName != other.contactFullName) return false
    if (contactPhone != other.contactPhone) return false
    return true
  }

  /**
   * Folds each field into the running value with a multiply-by-31 step, in the same order that
   * equals compares them, so equal instances always hash equally. For example, two fields hashing
   * to 2 and 5 give 31*(31*0+2)+5 = 67. Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var __result = 0
    __result = 31 * __result + additionalDirection.hashCode()
    __result = 31 * __result + apartmentParams.hashCode()
    __result = 31 * __result + area.hashCode()
    __result = 31 * __result + avenue.hashCode()
    __result = 31 * __result + block.hashCode()
    __result = 31 * __result + buildingType.hashCode()
    __result = 31 * __result + houseParams.hashCode()
    __result = 31 * __result + location.hashCode()
    __result = 31 * __result + street.hashCode()
    __result = 31 * __result + contactFullName.hashCode()
    __result = 31 * __result + contactPhone.hashCode()
    return __result
  }

  override fun toString(): String =
      "AddressInput(additionalDirection=$additionalDirection, apartmentParams=$apartmentParams, area=$area, avenue=$avenue, block=$block, buildingType=$buildingType, houseParams=$houseParams, location=$location, street=$street, contactFullName=$contactFullName, contactPhone=$contactPhone)"
}
