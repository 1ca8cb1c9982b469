/*
 * Describes the mark-notification-as-read payload union; the success member's companion is
 * initialized first, then the union is created by name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class DailyGoalsMarkNotificationAsReadPayload {
  companion object {
    val type: UnionType = UnionType("DailyGoalsMarkNotificationAsReadPayload")
  }
}
