/*
 * Holds a zero Int type marker read by the mark-as-read payload union.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * Payload on success
 */

class DailyGoalsMarkNotificationAsReadSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "DailyGoalsMarkNotificationAsReadSuccess").build()
  }
}
