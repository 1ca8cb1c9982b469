/*
 * Maps the GraphQL payment gateway enum onto the app's own PurchaseGateway, so model code does not
 * depend on the GraphQL type.
 */
package com.prinelix.android.models.purchase

fun com.prinelix.android.graphQL.type.PurchaseGateway.toPurchaseGateway(): PurchaseGateway {
    // Each known value maps to the entry of the same name; any other value becomes UNKNOWN__.
    return when (this) {
        com.prinelix.android.graphQL.type.PurchaseGateway.KNET -> PurchaseGateway.KNET
        com.prinelix.android.graphQL.type.PurchaseGateway.APPLE_PAY -> PurchaseGateway.APPLE_PAY
        com.prinelix.android.graphQL.type.PurchaseGateway.GOOGLE_PAY -> PurchaseGateway.GOOGLE_PAY
        com.prinelix.android.graphQL.type.PurchaseGateway.Checkout -> PurchaseGateway.Checkout
        else -> PurchaseGateway.UNKNOWN__
    }
}
