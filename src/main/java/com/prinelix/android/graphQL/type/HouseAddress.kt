/*
 * The HouseAddress object type, which implements AddressInterface.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class HouseAddress {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "HouseAddress").interfaces(listOf(AddressInterface.type)).build()
  }
}
