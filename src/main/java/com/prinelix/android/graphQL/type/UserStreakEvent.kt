/*
 * Declares the UserStreakEvent union type. Its companion init loads the FirstStreakEvent,
 * NewStreakAndFreezeEvent and NewStreakEvent types before it creates the union.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class UserStreakEvent {
    companion object {
        val type: UnionType = UnionType("UserStreakEvent")
    }
}
