package app.skudetails

import analytics.AnalyticsTracker
import app.billing.SubscriptionBillingState
import app.billing.SubscriptionBillingViewModel
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent

/**
 * Receives the SKU details that BillingConnectionListener queried for courseSkuId. A response code
 * of 0 with a first entry stores it as the screen's SKU details; an empty result or any other code
 * is logged with its code and message and shown as the not-available dialog. Loading ends on every
 * path.
 */
class SkuDetailsCallback(
    val viewModel: SubscriptionBillingViewModel,
    val courseSkuId: String
) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(billingResult: BillingResult, list: List<SkuDetails>?) {
        val responseCode = billingResult.responseCode
        if (responseCode == 0) {
            // A null list gives null details, which is handled like an empty result.
            val details = list?.firstOrNull()
            if (details != null) {
                AnalyticsTracker.logEvent(UULAEvent.PAYMENT_QUERY_SKU_DETAILS_SUCCESS.value, listOf("courseSkuId" to courseSkuId))
                (viewModel.state as SubscriptionBillingState).skuDetails.postValue(details)
            } else {
                AnalyticsTracker.logEvent(UULAEvent.PAYMENT_QUERY_SKU_DETAILS_ERROR.value, listOf("message" to "Sku details empty"))
                viewModel.showBillingNotAvailable("Sku details empty")
            }
        } else {
            AnalyticsTracker.logEvent(
                UULAEvent.PAYMENT_QUERY_SKU_DETAILS_ERROR.value,
                listOf("code" to responseCode.toString(), "message" to billingResult.debugMessage)
            )
            viewModel.showBillingNotAvailable("Can't get Sku Details, code: $responseCode")
        }
        viewModel.setRefreshing()
    }
}
