/*
 * Exposes the CourseMScope object type, obtained once from Outlines.objectType by name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType
import helpers.Outlines

class CourseMScope {
  companion object {
    val type: ObjectType = Outlines.objectType("CourseMScope")
  }
}
