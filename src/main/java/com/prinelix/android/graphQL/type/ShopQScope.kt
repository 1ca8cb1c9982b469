/*
 * Describes the ShopQScope object type and six argument definitions kept in its companion: item
 * id, time zone, token, platform, uid and price.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import app.util.ApolloComposeHelpers

class ShopQScope {
    companion object {
        /**
         * Every definition here is built with no arguments, so only the field holding each one
         * tells it apart from the others; keep each field name matched to its meaning.
         */
        val itemId: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val timeZone: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val token: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val platform: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val uid: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val price: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val type: ObjectType = ApolloComposeHelpers.buildObjectType("ShopQScope")
    }
}
