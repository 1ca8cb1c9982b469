/*
 * Exposes the PushNotificationSetting object type, built by ApolloComposeHelpers from the schema
 * name alone.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class PushNotificationSetting {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PushNotificationSetting").build()
  }
}
