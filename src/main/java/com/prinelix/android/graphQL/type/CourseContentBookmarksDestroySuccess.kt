/*
 * Exposes a constant 0, which CourseContentBookmarksDestroyPayload reads to load this class before
 * building the union.
 */
package com.prinelix.android.graphQL.type

/**
 * Return type if the bookmark is destroyed.
 */
@Suppress("ClassName")
class CourseContentBookmarksDestroySuccess {
  companion object {
    val value: Int = 0
  }
}
