package app.billing

import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.ui2.BundleFiller
import app.skudetails.SkuDetailsCallback
import analytics.AnalyticsTracker
import api.DateParser
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams

/**
 * Reacts to the billing client connection. On success it queries details for the single
 * courseSkuId. On failure or disconnect it opens the not-available dialog and hides loading.
 */
internal class BillingConnectionListener : BillingClientStateListener {
    val courseSkuId: String
    val viewModel: SubscriptionBillingViewModel

    constructor(courseSkuId: String, viewModel: SubscriptionBillingViewModel) {
        this.courseSkuId = courseSkuId
        this.viewModel = viewModel
    }

    private fun logEvent(event: AnalyticsEvent, vararg bundles: Pair<String, String?>) {
        val list = bundles.toList()
        val bundle = Bundle()
        // Each element from the returned iterator is stored as a string pair; an element that is
        // not a Pair throws ClassCastException.
        val iterator = BundleFiller.putDate(DateParser.format, bundle, "date", list)
        while (iterator.hasNext()) {
            val pair = iterator.next() as Pair<*, *>
            bundle.putString(pair.first as String?, pair.second as String?)
        }
        // Nothing is logged when the tracker instance or its firebaseAnalytics is null.
        AnalyticsTracker.instance?.firebaseAnalytics?.logEvent(event.value, bundle)
    }

    public override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        // 0 is BillingClient.BillingResponseCode.OK.
        if (responseCode == 0) {
            logEvent(AnalyticsEvent.PAYMENT_SETUP_BILLING_FINISHED_OK, "courseSkuId" to courseSkuId)
            val skuList = ArrayList<String>()
            skuList.add(courseSkuId)
            // Only one-time "inapp" products are queried, and courseSkuId is the only SKU.
            val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType("inapp").build()
            logEvent(AnalyticsEvent.PAYMENT_QUERY_SKU_DETAILS, "courseSkuId" to courseSkuId)
            viewModel.googleBilling.billingClient.querySkuDetailsAsync(params, SkuDetailsCallback(viewModel, courseSkuId))
        } else {
            logEvent(
                    AnalyticsEvent.PAYMENT_SETUP_BILLING_FINISHED_ERROR,
                    "courseSkuId" to courseSkuId,
                    "Google play result code" to responseCode.toString(),
                    "Google play result message" to billingResult.debugMessage
            )
            // On both failure paths loading is hidden after the dialog is opened, so the spinner
            // does not stay up behind it.
            viewModel.showBillingNotAvailable("Connect to google play result: ${billingResult.responseCode}, message ${billingResult.debugMessage}")
            viewModel.hideLoading()
        }
    }

    public override fun onBillingServiceDisconnected() {
        logEvent(AnalyticsEvent.PAYMENT_BILLING_SERVICE_DISCONNECTED)
        viewModel.showBillingNotAvailable("Can't connect to google service...")
        viewModel.hideLoading()
    }
}
