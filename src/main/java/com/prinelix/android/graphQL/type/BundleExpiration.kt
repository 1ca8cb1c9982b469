/*
 * Holds the BundleExpiration schema object type, built once on the first access of the object.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object BundleExpiration {
  val type: ObjectType = ObjectType.Builder("BundleExpiration").build()
}
