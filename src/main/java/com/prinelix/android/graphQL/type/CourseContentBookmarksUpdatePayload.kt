/*
 * Defines the union type for bookmark update results. The companion's init reads a field on each
 * member companion first, so they initialize before unionType is set.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseContentBookmarksUpdatePayload {
  companion object {
    val type: UnionType = UnionType("CourseContentBookmarksUpdatePayload")
  }
}
