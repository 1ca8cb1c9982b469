/*
 * Exposes the ShopMScope object type, built by passing its schema name to ApolloComposeHelpers.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class ShopMScope {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "ShopMScope").build()
    }
}
