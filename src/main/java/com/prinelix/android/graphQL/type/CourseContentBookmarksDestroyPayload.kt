/*
 * Builds the CourseContentBookmarksDestroyPayload UnionType once. Its only member,
 * CourseContentBookmarksDestroySuccess, is loaded beforehand by reading its value constant.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

/**
 * Return type of CourseContentBookmarksDestroy
 */
@Suppress("ClassName")
class CourseContentBookmarksDestroyPayload {
  companion object {
    val type: UnionType = UnionType("CourseContentBookmarksDestroyPayload")
  }
}
