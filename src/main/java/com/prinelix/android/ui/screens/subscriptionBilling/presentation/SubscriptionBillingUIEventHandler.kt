/*
 * Handles the billing screen's user events as an extension of SubscriptionBillingViewModel, using
 * its flows, billing client, navigation, feature and analytics members. A subscribe click builds a
 * one-product purchase request from the loaded product details, launches the billing flow on the
 * given activity, and logs whether the dialog opened. Explore courses either reloads globally or
 * navigates to courses, depending on a feature flag. Back is ignored while loading.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.presentation

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.domain.dto.SubscribeButtonLocation
import com.prinelix.android.ui.controllers.analytics.firebase.adapter.FirebaseAdapter
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent
import com.prinelix.android.ui.screens.subscriptionBilling.domain.dto.SubscriptionBillingUIEvent

internal fun SubscriptionBillingViewModel.onUIEvent(
    event: SubscriptionBillingUIEvent
) {
    when (event) {
        is SubscriptionBillingUIEvent.SubscribeClicked -> {
            val activity = event.activity

            // Reads the current product details. If they are still null, the click does nothing,
            // which matches the subscribe button being disabled in that case.
            val details = viewModelFlows.errorMessage.value

            if (details != null) {
                val sku = details.productId
                val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .build()

                val buildParams = BillingFlowParams
                    .newBuilder()
                    .setProductDetailsParamsList(listOf(productDetailsParams))
                    .build()

                // This call only reports whether the purchase dialog could be shown. The purchase
                // result itself is not returned by it.
                val lunchResponse = googleBilling.billingClient.launchBillingFlow(activity, buildParams)
                // Any code other than OK is logged with the product id and shown as an error that
                // includes the code, and return stops further handling.
                if (lunchResponse.responseCode != BillingResponseCode.OK) {
                    FirebaseAdapter.logEventWithParams(
                        event = UULAEvent.PAYMENT_SUBSCRIBE_CLICKED_FAILED_SHOW_PAYMENT_DIALOG,
                        SubscriptionBillingViewModel.skuPair(sku)
                    )
                    showError("Can't open pay dialog! LaunchBillingFlow: ${lunchResponse.responseCode}")
                    return
                } else FirebaseAdapter.logEventWithParams(
                    event = UULAEvent.PAYMENT_SUBSCRIBE_CLICKED_SHOW_PAYMENT_DIALOG,
                    SubscriptionBillingViewModel.skuPair(sku)
                )
            }

        }
        is SubscriptionBillingUIEvent.ExploreCoursesClicked -> {
            val event = SubscribeButtonLocation.SUBSCRIPTION_SCREEN
            analyticsController.trackSubscribeButton(event, null)
            // With the flag on, the whole app is reset and reloaded. Otherwise only the courses
            // screen is opened.
            if (featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP))
                globalCallback.get().onGlobalAction(GlobalAction.ResetAndReload())
            else
                navigator.navigate(NavEndpoint.COURSES)

        }
        is SubscriptionBillingUIEvent.BackPressed -> {
            // Comparing with true treats a null isLoading as not loading. While loading, back
            // presses are dropped.
            if (viewState.isLoading.value == true) return
            navigator.navigateBack()
        }
    }
}
