/*
 * Exposes the object type for the daily goal subscription payload, built by name only.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * Payload of daily goal event subscription.
 */
class DailyGoalSubscriptionPayload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("DailyGoalSubscriptionPayload").build()
  }
}
