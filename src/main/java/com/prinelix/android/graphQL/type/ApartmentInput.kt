/*
 * Carries the apartment part of an address input.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

class ApartmentInput(
  val apartment: Optional<String?>,
  val building: Optional<String?>,
  val floor: Optional<String?>,
) {
  /**
   * Compares apartment, building and floor in the same order that hashCode folds them, so
   * instances that are equal always share a hash code.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ApartmentInput) return false
    if (apartment != other.apartment) return false
    if (building != other.building) return false
    if (floor != other.floor) return false
    return true
  }

  override fun hashCode(): Int {
    var __result = 0
    __result = 31 * __result + apartment.hashCode()
    __result = 31 * __result + building.hashCode()
    __result = 31 * __result + floor.hashCode()
    return __result
  }

  override fun toString(): String =
      "ApartmentInput(apartment=$apartment, building=$building, floor=$floor)"
}
