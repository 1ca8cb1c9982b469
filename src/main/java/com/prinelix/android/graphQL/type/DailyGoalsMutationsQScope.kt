/*
 * Exposes the object type for the daily goals mutations scope.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class DailyGoalsMutationsQScope {
  companion object {
    val type: ObjectType = ObjectType.Builder("DailyGoalsMutationsQScope").build()
  }
}
