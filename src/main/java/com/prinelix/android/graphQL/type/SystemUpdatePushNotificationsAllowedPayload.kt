/*
 * Exposes the SystemUpdatePushNotificationsAllowedPayload union type, built in a run block whose
 * last expression becomes unionType when the companion object is first accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class SystemUpdatePushNotificationsAllowedPayload {
  companion object {
    val type: UnionType = run {
      // Loads SystemUpdatePushNotificationsAllowedSuccess before the union is created.
      SystemUpdatePushNotificationsAllowedSuccess.type
      UnionType("SystemUpdatePushNotificationsAllowedPayload")
    }
  }
}
