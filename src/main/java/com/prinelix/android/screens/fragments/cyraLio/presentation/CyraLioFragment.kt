/*
 * Shows a payment page in a WebView that loads each URL posted by an activity-shared payment view
 * model. setupViews binds both view models, starts loading and loads each emitted URL, then sets
 * up the WebView's client and settings.
 */
package com.prinelix.android.screens.fragments.cyraLio.presentation

import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import api.observeInFragment
import app.ui.dialog.AccountVerificationHost
import com.prinelix.android.R
import app.cyralio.CyraLioViewModel
import app.cyralio.KnetWebViewClient
import payment.PaymentResultState
import payment.PaymentResultViewModel

class CyraLioFragment :
    AccountVerificationHost<CyraLioViewModel>() {

    fun getScreenTag() = fragmentTag
    override fun getLayoutRes() = R.layout.fragment_knet_payment

    /**
     * Mutable, so getScreenTag returns whatever value it holds at call time.
     */
    var fragmentTag = "CyraLioFragment"

    private val cyraLioViewModel: CyraLioViewModel by viewModels()

    override fun setupViews() {
        val webView = requireView().findViewById<WebView>(R.id.webView)

        bind(cyraLioViewModel)
        bindViewModel(knetViewModel)

        // The cast assumes the shared state is a PaymentResultState; any other state type throws
        // here.
        observeInFragment(this, (knetViewModel.state as PaymentResultState).eventQueue) {
            onStartLoading()
            // A null URL is passed on as an empty string.
            webView.loadUrl(it ?: "")
        }

        webView.webViewClient = KnetWebViewClient(this)
        webView.settings.setSupportZoom(true)
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.pluginState = WebSettings.PluginState.ON
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.domStorageEnabled = true
    }

    /**
     * Scoped to the activity, so other screens in it share this instance.
     */
    val knetViewModel: PaymentResultViewModel by activityViewModels()
}
