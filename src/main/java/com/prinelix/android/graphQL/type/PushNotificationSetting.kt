/*
 * Exposes the PushNotificationSetting object type, built by ApolloComposeHelpers from the schema
 * name alone.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.ObjectType

class PushNotificationSetting {
  companion object {
    val type: ObjectType = ApolloComposeHelpers.buildObjectType("PushNotificationSetting")
  }
}
