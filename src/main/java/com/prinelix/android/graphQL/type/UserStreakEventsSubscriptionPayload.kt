/*
 * Defines the object type for UserStreakEventsSubscriptionPayload, created once by the shared
 * helper when the companion loads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class UserStreakEventsSubscriptionPayload {
    companion object {
        val type: ObjectType =
            ObjectType.Builder(name = "UserStreakEventsSubscriptionPayload").build()
    }
}
