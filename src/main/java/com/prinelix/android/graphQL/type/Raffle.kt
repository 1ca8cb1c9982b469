/*
 * Exposes the Raffle object type, built from its schema name by ApolloComposeHelpers.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class Raffle {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Raffle").build()
    }
}
