/*
 * Handles the Play Billing consume callback for one purchase token. On success it logs an
 * analytics event and, for course purchases, also logs the purchase and launches the success
 * handler. On failure it logs, reports and shows an error. Both paths hide progress and set
 * isReady back to true.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.presentation

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.prinelix.android.models.purchase.ProductType
import com.prinelix.android.ui.controllers.analytics.firebase.adapter.FirebaseAdapter
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent
import com.prinelix.android.ui.screens.subscriptionBilling.domain.entity.SubscriptionBillingEntity
import com.prinelix.android.utils.LogUtil

class SubscriptionBillingConsumeListener(
    val purchaseToken: String,
    val withCourse: Boolean,
    val viewModel: SubscriptionBillingViewModel,
) : ConsumeResponseListener {

    override fun onConsumeResponse(billingResult: BillingResult, token: String) {
        val responseCode = billingResult.responseCode
        // Only response code 0 is treated as success, and every other code takes the failure path
        // below.
        val success = responseCode == 0
        if (success) {
            FirebaseAdapter.logEventWithParams(
                UULAEvent.PAYMENT_CONSUME_PURCHASE_SUCCESS,
                "purchaseToken" to purchaseToken,
            )
            if (withCourse) {
                viewModel.hideProgress()
                val flows = viewModel.viewModelFlows as SubscriptionBillingFlows
                // With no course or no grade, these lists are empty rather than null.
                val gradeNames = flows.course?.grade?.englishName?.let { listOf(it) } ?: emptyList()
                val courseNames = flows.course?.let { listOf(it.englishNameOrEmpty) } ?: emptyList()
                val productTypes = listOf(ProductType.Course)
                // The currency comes from the one-time offer of the ProductDetails stored in
                // errorMessage, and it is null if either is absent.
                val currency = flows.errorMessage.value?.oneTimePurchaseOfferDetails?.priceCurrencyCode
                val price = SubscriptionBillingEntity.extractPrice(flows)
                viewModel.analyticsAdapter.logPurchase(gradeNames, courseNames, productTypes, currency, price, null)
                val job = viewModel.launchWithContext { viewModel.onSuccessPurchase() }
                viewModel.pendingJobs.add(job)
            } else {
                viewModel.hideProgress()
            }
            (viewModel.viewModelFlows as SubscriptionBillingFlows).isReady.value = true
            // The early return keeps the success path from falling through to the failure logging.
            return
        }
        FirebaseAdapter.logEventWithParams(
            UULAEvent.PAYMENT_CONSUME_PURCHASE_FAILED,
            "purchaseToken" to purchaseToken,
            "code" to responseCode.toString(),
            "message" to billingResult.debugMessage,
        )
        (viewModel.viewModelFlows as SubscriptionBillingFlows).isReady.value = true
        viewModel.hideProgress()
        // The message uses the token passed to the callback, while the analytics events use the
        // token given at construction.
        val message = "Error on consume purchase, purchase token: $token, code:${billingResult.responseCode}" +
            " message:${billingResult.debugMessage}"
        viewModel.reportPaymentError(message)
        LogUtil.logErrorMessage(viewModel, message, viewModel.title)
        viewModel.launchWithContext { viewModel.showAfterBillingError() }
    }
}
