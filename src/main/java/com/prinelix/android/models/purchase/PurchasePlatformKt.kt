/*
 * Collapses the GraphQL purchase platform enum into the app's coarser PurchasePlatform, where each
 * webview variant counts as its host platform.
 */
package com.prinelix.android.models.purchase

fun com.prinelix.android.graphQL.type.PurchasePlatform.toPurchasePlatform(): PurchasePlatform {
    return when (this) {
        // A purchase made in an Android webview is reported simply as ANDROID, and IOS_WEBVIEW
        // likewise becomes IOS.
        com.prinelix.android.graphQL.type.PurchasePlatform.ANDROID,
        com.prinelix.android.graphQL.type.PurchasePlatform.ANDROID_WEBVIEW
            -> PurchasePlatform.ANDROID

        com.prinelix.android.graphQL.type.PurchasePlatform.IOS,
        com.prinelix.android.graphQL.type.PurchasePlatform.IOS_WEBVIEW
            -> PurchasePlatform.IOS

        com.prinelix.android.graphQL.type.PurchasePlatform.WEB -> PurchasePlatform.WEB
        com.prinelix.android.graphQL.type.PurchasePlatform.UNKNOWN__
            -> PurchasePlatform.UNKNOWN__
    }
}
