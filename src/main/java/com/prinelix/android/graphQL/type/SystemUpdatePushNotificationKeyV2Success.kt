/*
 * Exposes a constant typeIndex of zero, which the matching payload reads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class SystemUpdatePushNotificationKeyV2Success {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SystemUpdatePushNotificationKeyV2Success").build()
  }
}
