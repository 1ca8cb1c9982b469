/*
 * Exposes the RateUsProgress object type, built by passing its schema name to
 * ApolloComposeHelpers.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class RateUsProgress {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "RateUsProgress").build()
    }
}
