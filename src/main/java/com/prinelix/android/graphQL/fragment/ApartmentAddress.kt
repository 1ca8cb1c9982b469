/*
 * Holds address parts and coordinates, all nullable, plus an optional contact phone.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.AddressBuilding

data class ApartmentAddress(
  val additionalDirection: String?,
  val apartment: String?,
  val area: String?,
  val avenue: String?,
  val block: String?,
  val building: String?,
  val buildingType: AddressBuilding?,
  val floor: String?,
  val latitude: Double?,
  val longitude: Double?,
  val street: String?,
  val contactFullName: String?,
  val contactPhone: ContactPhone?
) : Fragment.Data {
  /**
   * Pairs the response's __typename with the Phone fragment parsed from the same JSON object.
   */
  data class ContactPhone(
    val __typename: String,
    val phone: Phone
  )
}
