/*
 * Exposes the Apollo ObjectType for College, created once through OutlinedHelpers.objectType on
 * first access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object College {
  public val type: ObjectType = ObjectType.Builder(name = "College").build()
}
