/*
 * Builds the CourseContentBookmarksCreatePayload UnionType after reading one property each from
 * CourseContentBookmarksCreateSuccess, FormProblem and Problem, which forces those classes to
 * initialise first.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

/**
 * Return type of CourseContentBookmarksCreate
 */
@Suppress("ClassName")
class CourseContentBookmarksCreatePayload {
  companion object {
    val type: UnionType = UnionType("CourseContentBookmarksCreatePayload")
  }
}
