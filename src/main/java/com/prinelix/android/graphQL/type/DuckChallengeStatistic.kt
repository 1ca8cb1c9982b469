/*
 * Exposes the object type for a duck challenge statistic, built by name only.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * Statistic in duck challenge
 */
class DuckChallengeStatistic {
  companion object {
    val type: ObjectType = ObjectType.Builder("DuckChallengeStatistic").build()
  }
}
