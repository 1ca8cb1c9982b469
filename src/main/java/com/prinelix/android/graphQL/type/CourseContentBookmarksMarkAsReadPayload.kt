/*
 * Builds the CourseContentBookmarksMarkAsReadPayload UnionType once, after reading
 * CourseContentBookmarksMarkAsReadSuccess.value so that its single member class initialises first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

/**
 * Return type of CourseContentBookmarksMarkAsRead
 */
@Suppress("ClassName")
class CourseContentBookmarksMarkAsReadPayload {
  companion object {
    val unionType: UnionType

    init {
      // Member types are initialised before the union
      com.prinelix.android.graphQL.type.CourseContentBookmarksMarkAsReadSuccess.value
      unionType = UnionType("CourseContentBookmarksMarkAsReadPayload")
    }
  }
}
