/*
 * Holds the schema object type for the current user mutation scope, built once through
 * ApolloComposeHelpers.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class AccountCurrentUserMScope {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AccountCurrentUserMScope").build()
    }
}
