/*
 * Holds a zero constant; its companion init starts an ObjectType builder naming HouseAddress with
 * AddressInterface.type as its interface.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class HouseAddress {
  companion object {
    const val type: ObjectType = ObjectType.Builder(name = "HouseAddress").interfaces(listOf(AddressInterface.type)).build()
  }
}
