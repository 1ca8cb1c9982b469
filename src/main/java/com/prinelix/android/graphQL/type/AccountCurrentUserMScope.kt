/*
 * Holds the schema object type for the current user mutation scope, built once through
 * ApolloComposeHelpers.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType
import app.util.ApolloComposeHelpers

class AccountCurrentUserMScope {
    companion object {
        val currentUserType: ObjectType = ApolloComposeHelpers.buildObjectType("AccountCurrentUserMScope")
    }
}
