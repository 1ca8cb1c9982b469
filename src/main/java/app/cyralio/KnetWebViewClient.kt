package app.cyralio

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.order.OrderStatusFetcher
import app.ui.dialog.ResultConsumer
import api.navigate
import com.prinelix.android.R
import com.prinelix.android.screens.fragments.cyraLio.presentation.CyraLioFragment
import payment.PaymentOrderCallback
import payment.PaymentResultState

class KnetWebViewClient(private val fragment: CyraLioFragment) :
    WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Hides the loading state that onPageStarted shows, so each page load is bracketed by
        // setLoadingMore() and setRefreshing().
        fragment.viewModel.setRefreshing()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.viewModel.setLoadingMore()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val state = (fragment.viewModel as CyraLioViewModel).state

        // Substring match on the full URL, so the same address with a query string or a longer
        // path also triggers the status check. A null request or URL falls through to the default
        // handling.
        if(request?.url?.toString()?.contains("https://www.payments.example/account/payments") == true) {
            // Payment page redirected back: ask the backend for the order's status
            val knetViewModel = fragment.knetViewModel
            val paymentOrderInteractor = knetViewModel.paymentOrderInteractor
            // With no orderId, an empty string is sent to the status check.
            val orderId = (knetViewModel.state as PaymentResultState).orderId ?: ""
            // The order opens the payment result screen; a failure opens the payment-not-found
            // screen while a view state exists.
            paymentOrderInteractor.execute(
                OrderStatusFetcher(paymentOrderInteractor, orderId),
                PaymentOrderCallback(knetViewModel),
                ResultConsumer { _, _ ->
                    if (knetViewModel.state as PaymentResultState? != null) {
                        knetViewModel.navigationController.navigate(R.id.paymentNotFoundFragment)
                    }
                }
            )
            // Returning false still lets the WebView load the redirect page while the status
            // request runs.
            return false
        }

        return super.shouldOverrideUrlLoading(view, request)
    }
}
