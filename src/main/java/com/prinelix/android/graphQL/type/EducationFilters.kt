/*
 * Exposes the object type for education filters, built by name only.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * Filters for education
 */
class EducationFilters {
  companion object {
    val type: ObjectType = ObjectType.Builder("EducationFilters").build()
  }
}
