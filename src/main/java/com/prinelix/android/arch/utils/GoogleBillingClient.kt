/*
 * Holds one Play Billing client, built once at construction with pending purchases enabled and a
 * purchase-update listener that forwards every update to viewModel (dropped while it is null). The
 * viewModel field starts null and is assigned from outside this class.
 */
package com.prinelix.android.arch.utils

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PendingPurchasesParams
import com.prinelix.android.ui.screens.subscriptionBilling.presentation.SubscriptionBillingViewModel
import javax.inject.Singleton
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

@Singleton
open class GoogleBillingClient @Inject constructor(
    @ApplicationContext context: Context
) {
    val billingClient =
        BillingClient.newBuilder(context)
            .setListener { billingResult, purchases -> viewModel?.onPurchasesUpdated(billingResult, purchases) }
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()
    var viewModel: SubscriptionBillingViewModel? = null

    interface Callback {
        fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?)
    }
}
