/*
 * Describes the daily goal event union; its companion initializes all five event member types in
 * order before the union itself is created by name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class DailyGoalEvent {
  companion object {
    val type: UnionType

    init {
      // Touch the member types so their classes are initialized first
      EarnTicketEvent.type
      FlashcardGoalEvent.type
      NewNotificationEvent.type
      QuestionGoalEvent.type
      VideoGoalEvent.type
      type = UnionType("DailyGoalEvent")
    }
  }
}
