package app.common2

import android.content.Context
import app.callback3.CallbackDispatcher
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import d5.c_2

open class BillingManager(context: Context) {
    val billingClient: BillingClient

    interface PurchaseListener {
        fun onPurchasesUpdated(cs: c_2, purchases: List<Purchase?>?)
    }

    var purchaseListener: PurchaseListener?

    init {
        purchaseListener = null
        // Purchase updates are delivered to a CallbackDispatcher that holds this manager. Pending
        // purchases are enabled before build.
        billingClient = BillingClient.newBuilder(context)
            .setListener(CallbackDispatcher(this))
            .enablePendingPurchases()
            .build()
    }
}
