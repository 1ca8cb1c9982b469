/*
 * Holds the CartItem schema object type, built once when the object is first accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object CartItem {
  val type: ObjectType = ObjectType.Builder("CartItem").build()
}
