package app.common2

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.BillingResult

open class BillingManager(context: Context) {
    val billingClient: BillingClient

    interface PurchaseListener {
        fun onPurchasesUpdated(cs: BillingResult, purchases: List<Purchase?>?)
    }

    var purchaseListener: PurchaseListener?

    init {
        purchaseListener = null
        // Purchase updates go to purchaseListener; with no listener set, the update is dropped.
        // Pending purchases are enabled before build.
        billingClient = BillingClient.newBuilder(context)
            .setListener(PurchasesUpdatedListener { billingResult, purchases ->
                purchaseListener?.onPurchasesUpdated(billingResult, purchases)
            })
            .enablePendingPurchases()
            .build()
    }
}
