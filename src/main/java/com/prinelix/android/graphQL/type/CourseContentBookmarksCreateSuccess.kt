/*
 * Exposes a constant 0 that CourseContentBookmarksCreatePayload reads to force this class to load.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * Return type if the creation succeeds.
 */
@Suppress("ClassName")
class CourseContentBookmarksCreateSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CourseContentBookmarksCreateSuccess").build()
  }
}
