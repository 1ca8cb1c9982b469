/*
 * Holds the StudyingActivity union type, built in a run block when the companion object is first
 * accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class StudyingActivity {
  companion object {
    val type: UnionType = run {
      // Loads CoursePreview before the union is created.
      CoursePreview.argumentDefinition
      UnionType("StudyingActivity")
    }
  }
}
