/*
 * Exposes the Apollo ObjectType named CollegeSpecialization, created once on first access through
 * OutlinedHelpers.objectType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object CollegeSpecialization {
  public val type: ObjectType =
      ObjectType.Builder(name = "CollegeSpecialization").build()
}
