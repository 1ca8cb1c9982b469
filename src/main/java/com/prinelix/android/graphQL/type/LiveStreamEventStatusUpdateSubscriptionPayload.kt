/*
 * Holds the schema object type for the live stream status notification payload, built by the
 * shared helper from its name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

/**
 * Уведомление о смене статуса прямой трансляции.
 */
class LiveStreamEventStatusUpdateSubscriptionPayload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "LiveStreamEventStatusUpdateSubscriptionPayload").build()
  }
}
