/*
 * Holds the schema object type named StudyDurationStatistic, built with no interfaces declared.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class StudyDurationStatistic {
  companion object {
    val type: ObjectType = ObjectType.Builder("StudyDurationStatistic").build()
  }
}
