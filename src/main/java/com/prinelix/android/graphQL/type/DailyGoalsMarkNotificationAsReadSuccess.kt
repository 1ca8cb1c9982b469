/*
 * Holds a zero Int type marker read by the mark-as-read payload union.
 */
package com.prinelix.android.graphQL.type

/**
 * Payload on success
 */
class DailyGoalsMarkNotificationAsReadSuccess {
  companion object {
    val type: Int = 0
  }
}
