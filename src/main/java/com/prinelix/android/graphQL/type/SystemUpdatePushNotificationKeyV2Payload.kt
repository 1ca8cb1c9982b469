/*
 * Exposes the SystemUpdatePushNotificationKeyV2Payload union type, built in a run block whose last
 * expression becomes unionType when the companion object first loads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class SystemUpdatePushNotificationKeyV2Payload {
  companion object {
    val type: UnionType = run {
      // Loads SystemUpdatePushNotificationKeyV2Success before the union is created.
      SystemUpdatePushNotificationKeyV2Success.type
      UnionType("SystemUpdatePushNotificationKeyV2Payload")
    }
  }
}
