/*
 * Defines the union type for content previews. The init first reads a static field on each of the
 * six preview companions, so they are loaded before unionType exists.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseContentPreviewV2 {
  companion object {
    val type: UnionType = UnionType("CourseContentPreviewV2")
  }
}
