/*
 * Exposes the CourseMScope object type, obtained once from Outlines.objectType by name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CourseMScope {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CourseMScope").build()
  }
}
