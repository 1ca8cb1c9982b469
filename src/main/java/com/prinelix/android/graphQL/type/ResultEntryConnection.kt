/*
 * Exposes the ResultEntryConnection object type, built by passing its schema name to
 * ApolloComposeHelpers.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType
import app.util.ApolloComposeHelpers

class ResultEntryConnection {
    companion object {
        val type: ObjectType = ApolloComposeHelpers.buildObjectType("ResultEntryConnection")
    }
}
