/*
 * Holds only a schema object type for this payload, built by the shared helper from the type name
 * alone.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.ObjectType

class LearningStartedOnAnotherDeviceSubscriptionV2Payload {
  companion object {
    val objectType: ObjectType =
        ApolloComposeHelpers.buildObjectType("LearningStartedOnAnotherDeviceSubscriptionV2Payload")
  }
}
