/*
 * Exposes the CollegeWeight ObjectType, created once through OutlinedHelpers.objectType on first
 * access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object CollegeWeight {
  public val type: ObjectType = ObjectType.Builder(name = "CollegeWeight").build()
}
