/*
 * Builds the CourseContentBookmarksMarkAsReadPayload UnionType once, after reading
 * CourseContentBookmarksMarkAsReadSuccess.type so that its single member class initialises first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

/**
 * Return type of CourseContentBookmarksMarkAsRead
 */
@Suppress("ClassName")
class CourseContentBookmarksMarkAsReadPayload {
  companion object {
    val type: UnionType = UnionType("CourseContentBookmarksMarkAsReadPayload")
  }
}
