/*
 * Describes the ShopPurchaseMScope object type and an itemId argument definition kept in its
 * companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ShopPurchaseMScope {
    companion object {
        val androidV2Argument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "androidV2").build()

        /**
         * Created with no arguments, so only this field name ties it to the item id.
         */
        val itemId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "itemId").build()

        val type: ObjectType = ObjectType.Builder(name = "ShopPurchaseMScope").build()
    }
}
