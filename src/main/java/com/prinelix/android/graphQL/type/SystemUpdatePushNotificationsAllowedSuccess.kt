/*
 * Exposes a constant typeIndex of zero, which the matching payload reads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class SystemUpdatePushNotificationsAllowedSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SystemUpdatePushNotificationsAllowedSuccess").build()
  }
}
