/*
 * Holds the purchase screen's state. It reads PurchaseArgs under the route-name key, builds the
 * store URL for the chosen PurchaseId only once, and gives the view state its loading flag, URL
 * and title.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.AppLocalePreferences
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import kotlinx.coroutines.flow.MutableStateFlow

class PurchaseFlows(
    savedStateHandle: SavedStateHandle,
    preferences: AppLocalePreferences
) : CommonViewModelFlows<PurchaseViewState, PurchaseArgs>(savedStateHandle) {
    override val argsKey: String
        get() = routeName
    val routeName = simpleNameOf(PurchaseArgs::class)
    val loadingState = MutableStateFlow(false)
    val baseUrl = "https://www.store.example/${preferences.currentCountryCode}"
    val psgPackPath = "/psg-pack/%s"
    val selectPsgPackagesPath = "/studyguides/%s/select-psg-packages"
    val bundlePath = "/bundles/%s"
    val goldenBundlePath = "/golden-bundle/%s"
    val specialOfferPath = "/special-offer/%s"
    val graduationBundlePath = "/graduation-bundle/%s"
    val webViewQuery = "webView=true&platform=android"

    // Full purchase page URL for the requested item
    val lazyUrl = lazy {
        // Example: BundleId("42") gives baseUrl + "/bundles/42?webView=true&platform=android". Any
        // PurchaseId type not listed here yields an empty path, so the URL becomes the country
        // root plus the query.
        val path = when (val purchaseId = args?.purchaseId) {
            is PsgPackId -> psgPackPath.format(purchaseId.id)
            is BundleId -> bundlePath.format(purchaseId.id)
            is GoldenBundleId -> goldenBundlePath.format(purchaseId.id)
            is GraduationBundleId -> graduationBundlePath.format(purchaseId.id)
            else -> ""
        }
        "$baseUrl$path?$webViewQuery"
    }
    var isStarted = false
    /**
     * The URL is a lambda that reads the lazy value, so it is built on its first read rather than
     * at construction; the error-page check reads isStarted, which an error URL sets.
     */
    override val viewState: PurchaseViewState = PurchaseViewState(
        canGoBack = loadingState,
        currentUrl = { lazyUrl.value },
        isErrorPage = { isStarted }
    )
}
