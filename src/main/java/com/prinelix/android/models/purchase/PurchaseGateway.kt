/*
 * Lists the payment gateways the app distinguishes, with UNKNOWN__ as a fallback.
 */
package com.prinelix.android.models.purchase

enum class PurchaseGateway {
    KNET,
    APPLE_PAY,
    GOOGLE_PAY,
    Checkout,
    UNKNOWN__
}
