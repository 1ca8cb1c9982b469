/*
 * Holds the schema object type for StoriesUpdatedSubscriptionPayload, built with no interfaces
 * declared.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class StoriesUpdatedSubscriptionPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("StoriesUpdatedSubscriptionPayload").build()
  }
}
