/*
 * Exposes the CollegeWeight ObjectType, created once through OutlinedHelpers.objectType on first
 * access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType
import outline.OutlinedHelpers

object CollegeWeight {
  public val collegeWeightType: ObjectType = OutlinedHelpers.objectType("CollegeWeight")
}
