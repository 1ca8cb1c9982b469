/*
 * Names ApartmentAddress as an AddressInterface implementer. Reading its index runs init,
 * initializing AddressInterface first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object ApartmentAddress {
  val type: ObjectType = ObjectType.Builder(name = "ApartmentAddress").interfaces(listOf(AddressInterface.type)).build()
}
