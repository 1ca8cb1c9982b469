/*
 * Lists the purchase platforms the app distinguishes, with UNKNOWN__ as a fallback.
 */
package com.prinelix.android.models.purchase

enum class PurchasePlatform {
    ANDROID,
    IOS,
    WEB,
    UNKNOWN__
}
