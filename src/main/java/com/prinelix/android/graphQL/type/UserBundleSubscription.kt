/*
 * Holds the schema object type named UserBundleSubscription, built once through
 * ApolloComposeHelpers.buildObjectType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class UserBundleSubscription {
    companion object {
        val type: ObjectType =
            ObjectType.Builder(name = "UserBundleSubscription").build()
    }
}
