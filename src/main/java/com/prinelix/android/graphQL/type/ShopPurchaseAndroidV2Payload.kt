/*
 * Holds the ShopPurchaseAndroidV2Payload union type, named with no member types listed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class ShopPurchaseAndroidV2Payload {
    companion object {
        val type: UnionType = UnionType("ShopPurchaseAndroidV2Payload")
    }
}
