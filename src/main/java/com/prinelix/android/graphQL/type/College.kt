/*
 * Exposes the Apollo ObjectType for College, created once through OutlinedHelpers.objectType on
 * first access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType
import outline.OutlinedHelpers

object College {
  public val collegeType: ObjectType = OutlinedHelpers.objectType("College")
}
