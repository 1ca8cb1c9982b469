/*
 * Declares ShopPurchaseAndroidV2Success with only a constant zero Int in its companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class ShopPurchaseAndroidV2Success {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "ShopPurchaseAndroidV2Success").build()
    }
}
