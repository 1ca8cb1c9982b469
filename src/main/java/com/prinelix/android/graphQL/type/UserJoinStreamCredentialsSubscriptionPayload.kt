/*
 * Defines the object type for UserJoinStreamCredentialsSubscriptionPayload, created once by the
 * shared helper when the companion loads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class UserJoinStreamCredentialsSubscriptionPayload {
    companion object {
        val type: ObjectType =
            ObjectType.Builder(name = "UserJoinStreamCredentialsSubscriptionPayload").build()
    }
}
