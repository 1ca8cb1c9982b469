/*
 * Describes the daily goal event union; its companion initializes all five event member types in
 * order before the union itself is created by name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class DailyGoalEvent {
  companion object {
    val type: UnionType = UnionType("DailyGoalEvent")
  }
}
