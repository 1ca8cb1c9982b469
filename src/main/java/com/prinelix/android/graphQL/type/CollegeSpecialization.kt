/*
 * Exposes the Apollo ObjectType named CollegeSpecialization, created once on first access through
 * OutlinedHelpers.objectType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType
import outline.OutlinedHelpers

object CollegeSpecialization {
  public val collegeSpecializationType: ObjectType =
      OutlinedHelpers.objectType("CollegeSpecialization")
}
