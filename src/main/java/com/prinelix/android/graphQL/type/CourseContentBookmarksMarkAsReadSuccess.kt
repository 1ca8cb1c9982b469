/*
 * Exposes a constant 0 that CourseContentBookmarksMarkAsReadPayload reads to load this class
 * first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * Return type if the bookmark is marked as read.
 */
@Suppress("ClassName")
class CourseContentBookmarksMarkAsReadSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CourseContentBookmarksMarkAsReadSuccess").build()
  }
}
