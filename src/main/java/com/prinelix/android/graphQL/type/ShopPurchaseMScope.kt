/*
 * Describes the ShopPurchaseMScope object type and an itemId argument definition kept in its
 * companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import app.util.ApolloComposeHelpers

class ShopPurchaseMScope {
    companion object {
        /**
         * Created with no arguments, so only this field name ties it to the item id.
         */
        val itemId: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val type: ObjectType = ApolloComposeHelpers.buildObjectType("ShopPurchaseMScope")
    }
}
