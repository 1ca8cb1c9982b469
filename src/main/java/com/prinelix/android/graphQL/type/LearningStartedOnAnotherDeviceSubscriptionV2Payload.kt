/*
 * Holds only a schema object type for this payload, built by the shared helper from the type name
 * alone.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class LearningStartedOnAnotherDeviceSubscriptionV2Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "LearningStartedOnAnotherDeviceSubscriptionV2Payload").build()
  }
}
