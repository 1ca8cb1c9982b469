/*
 * Exposes a constant 0, which CourseContentBookmarksDestroyPayload reads to load this class before
 * building the union.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * Return type if the bookmark is destroyed.
 */
@Suppress("ClassName")
class CourseContentBookmarksDestroySuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CourseContentBookmarksDestroySuccess").build()
  }
}
