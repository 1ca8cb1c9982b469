/*
 * Defines the object type for UserGradeChangeSubscriptionPayload, created once by the shared
 * helper when the companion loads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class UserGradeChangeSubscriptionPayload {
    companion object {
        val type: ObjectType =
            ObjectType.Builder(name = "UserGradeChangeSubscriptionPayload").build()
    }
}
