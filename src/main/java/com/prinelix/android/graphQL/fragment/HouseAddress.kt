/*
 * Holds a house address in which every field may be null, including the coordinates, building type
 * and contact phone.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.AddressBuilding

data class HouseAddress(
  val street: String?,
  val longitude: Double?,
  val latitude: Double?,
  val buildingType: AddressBuilding?,
  val block: String?,
  val avenue: String?,
  val area: String?,
  val additionalDirection: String?,
  val house: String?,
  val contactFullName: String?,
  val contactPhone: ContactPhone?
) : Fragment.Data {
  /**
   * Pairs a required __typename with the Phone fragment read from the same JSON object.
   */
  data class ContactPhone(
    val __typename: String,
    val phone: Phone
  )
}
