/*
 * Holds the schema object type named UserBundleSubscription, built once through
 * ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers
import com.apollographql.apollo.api.ObjectType

class UserBundleSubscription {
    companion object {
        val type: ObjectType =
            ApolloComposeHelpers.buildObjectType("UserBundleSubscription")
    }
}
