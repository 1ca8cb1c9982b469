/*
 * Holds the AddressInterface schema interface type, built when the object is first accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.InterfaceType

object AddressInterface {
  val type: InterfaceType = InterfaceType.Builder("AddressInterface").build()
}
