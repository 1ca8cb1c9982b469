/*
 * Exposes a constant 0 that CourseContentBookmarksMarkAsReadPayload reads to load this class
 * first.
 */
package com.prinelix.android.graphQL.type

/**
 * Return type if the bookmark is marked as read.
 */
@Suppress("ClassName")
class CourseContentBookmarksMarkAsReadSuccess {
  companion object {
    val value: Int = 0
  }
}
