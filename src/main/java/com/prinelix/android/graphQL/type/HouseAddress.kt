/*
 * Holds a zero constant; its companion init starts an ObjectType builder naming HouseAddress with
 * AddressInterface.type as its interface.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class HouseAddress {
  companion object {
    const val value: Int = 0


  	init {
  		
      ObjectType.Builder("HouseAddress").interfaces(listOf(AddressInterface.type))
  	}
  }
}
