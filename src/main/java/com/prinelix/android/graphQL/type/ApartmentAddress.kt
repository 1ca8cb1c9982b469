/*
 * Names ApartmentAddress as an AddressInterface implementer. Reading its index runs init,
 * initializing AddressInterface first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object ApartmentAddress {
  val ApartmentAddressTypeIndex: Int = 0

  init {
    // The builder is configured but never built.
    ObjectType.Builder("ApartmentAddress").interfaces(listOf(AddressInterface.type))
  }
}
