/*
 * Sealed set of events the purchase web view screen can raise; some carry a nullable page URL or
 * whether the page history allows going back.
 */
package com.prinelix.android.ui.screens.purchase.webView.domain.dto

sealed class PurchaseUIEvent {
    data object NavigateBack : PurchaseUIEvent()
    data object BackFromErrorPage : PurchaseUIEvent()
    data class FinishFlow(val url: String?) : PurchaseUIEvent()
    data object StartLoading : PurchaseUIEvent()
    data object FinishLoading : PurchaseUIEvent()
    data class HandleError(val url: String?) : PurchaseUIEvent()
    data class UpdateCanGoBack(val canGoBack: Boolean) : PurchaseUIEvent()
}
