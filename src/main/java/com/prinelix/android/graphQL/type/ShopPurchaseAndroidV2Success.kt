/*
 * Declares ShopPurchaseAndroidV2Success with only a constant zero Int in its companion.
 */
package com.prinelix.android.graphQL.type

class ShopPurchaseAndroidV2Success {
    companion object {
        val placeholder: Int = 0
    }
}
