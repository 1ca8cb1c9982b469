/*
 * Handles the result of connecting the Play Billing client for one course SKU. On a successful
 * setup it logs analytics and asks the view model's billing client for that SKU's in-app details,
 * handing the answer to SkuDetailsCallback. On a failed setup or a later disconnect it logs the
 * error, makes the view model open the billing-not-available dialog and then calls setRefreshing.
 * Analytics events go through AnalyticsTracker, with courseSkuId attached where the event concerns
 * the SKU.
 */
package app.billing

import app.skudetails.SkuDetailsCallback
import analytics.AnalyticsTracker
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent

/**
 * Both fields are fixed at construction, so one listener serves exactly one SKU and one view
 * model.
 */
internal class BillingConnectionListener : BillingClientStateListener {
    val courseSkuId: String
    val viewModel: SubscriptionBillingViewModel

    constructor(courseSkuId: String, viewModel: SubscriptionBillingViewModel) {
        this.courseSkuId = courseSkuId
        this.viewModel = viewModel
    }

    private fun logEvent(event: UULAEvent, vararg bundles: Pair<String, String>) {
        // A "date" entry first, then each pair as a string.
        val bundle = AnalyticsTracker.buildBundle(bundles.toList())
        // Nothing is logged when the tracker instance or its analytics is null.
        AnalyticsTracker.instance?.analytics?.logEvent(event.value, bundle)
    }

    public override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        // 0 is BillingResponseCode.OK; any other code, such as a service or network failure, takes
        // the error branch.
        if (responseCode == 0) {
            logEvent(UULAEvent.PAYMENT_SETUP_BILLING_FINISHED_OK, "courseSkuId" to courseSkuId)
            val skuList = ArrayList<String>()
            skuList.add(courseSkuId)
            // The query list holds only courseSkuId, so SkuDetailsCallback gets details for at
            // most that one product.
            val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType("inapp").build()
            logEvent(UULAEvent.PAYMENT_QUERY_SKU_DETAILS, "courseSkuId" to courseSkuId)
            viewModel.googleBilling.billingClient.querySkuDetailsAsync(params, SkuDetailsCallback(viewModel, courseSkuId))
        } else {
            logEvent(
                    UULAEvent.PAYMENT_SETUP_BILLING_FINISHED_ERROR,
                    "courseSkuId" to courseSkuId,
                    "Google play result code" to responseCode.toString(),
                    "Google play result message" to billingResult.debugMessage
            )
            // The dialog is opened before setRefreshing, in the same order as in
            // onBillingServiceDisconnected.
            viewModel.showBillingNotAvailable("Connect to google play result: ${billingResult.responseCode}, message ${billingResult.debugMessage}")
            viewModel.setRefreshing()
        }
    }

    /**
     * This can run after a successful setup, and it then gives the same dialog and refresh as a
     * failed setup.
     */
    public override fun onBillingServiceDisconnected() {
        logEvent(UULAEvent.PAYMENT_BILLING_SERVICE_DISCONNECTED)
        viewModel.showBillingNotAvailable("Can't connect to google service...")
        viewModel.setRefreshing()
    }
}
