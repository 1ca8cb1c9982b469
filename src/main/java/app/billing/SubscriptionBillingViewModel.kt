package app.billing

import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.ui2.BundleFiller
import app.common2.BillingManager
import app.common2.ResourceHelper
import app.di.AppComponentImpl2
import app.network.ApiServiceHolder
import app.notification.NotificationHandler
import app.purchase.ValidatePurchaseInteractor
import app.purchase.ValidatePurchaseRequest
import analytics.AnalyticsTracker
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import api.DateParser
import api.NavigationHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.prinelix.android.R

class SubscriptionBillingViewModel : BaseViewModel<ViewModelState>, BillingManager.PurchaseListener {

    lateinit var navigator: NavigationHelper
    lateinit var repository: ResourceHelper
    lateinit var googleBilling: BillingManager
    lateinit var purchaseFlow: NotificationHandler
    lateinit var validatePurchaseInteractor: ValidatePurchaseInteractor

    constructor() : super() {
        val component = screenComponent as AppComponentImpl2
        navigator = component.appComponent.navigationHelper()
        repository = component.appComponent.resourceHelper()
        googleBilling = component.appComponent.billingManager()
        purchaseFlow = component.appComponent.notificationHandler()
        val serviceHolder = ApiServiceHolder(6)
        serviceHolder.apiService = component.appComponent.apiService()
        val interactor = ValidatePurchaseInteractor(serviceHolder)
        interactor.config = component.interactorConfig()
        interactor.sharedPreferences = component.appComponent.sharedPreferences()
        validatePurchaseInteractor = interactor
        interactors = arrayOf(interactor)
        // Purchase updates from the shared BillingManager are delivered to this view model through
        // onPurchasesUpdated.
        googleBilling.purchaseListener = this
    }

    public override fun createState(): ViewModelState {
        return SubscriptionBillingState()
    }

    public override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // OK validates the returned purchases, and a null list is ignored. USER_CANCELED and
        // ITEM_UNAVAILABLE are dropped. Every other code falls back to querying already owned
        // purchases.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                purchases?.let { handlePurchases(it) }
            }
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                // 用户取消或商品不可用时不做处理
            }
            else -> {
                queryPendingPurchases()
            }
        }
    }

    /**
     * Only purchases in the PURCHASED state are validated; others are counted in the summary event
     * but skipped. Each validated purchase disables purchasing, shows loading and starts its own
     * validation request. An empty list only logs the event.
     */
    fun handlePurchases(purchases: List<Purchase>) {
        logEvent(
                AnalyticsEvent.PAYMENT_UPDATE_PURCHASES,
                "Purchases is not empty" to purchases.isNotEmpty().toString()
        )
        if (purchases.isNotEmpty()) {
            purchases.forEach { purchase ->
                // 判断是否购买成功
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        // A purchase without any SKU is logged and validated with an empty SKU id.
                        logEvent(
                                AnalyticsEvent.PAYMENT_VALIDATE_PURCHASE,
                                "courseSkuId" to (purchase.skus.getOrNull(0) ?: "")
                        )
                        (state as SubscriptionBillingState).purchaseEnabled.j(false)
                        showLoading()
                        val interactor = validatePurchaseInteractor
                        // The two callbacks share the purchase and this view model and differ only
                        // in the flag 0 or 1.
                        interactor.execute(
                                ValidatePurchaseRequest(
                                        interactor,
                                        purchase.purchaseState,
                                        purchase.orderId,
                                        purchase.purchaseToken,
                                        purchase.skus.getOrNull(0) ?: ""
                                ),
                                PurchaseValidationCallback(purchase, this, 0),
                                PurchaseValidationCallback(purchase, this, 1)
                        )
                    }
                }
            }
        }
    }

    /**
     * The message is not used; only the error dialog destination is opened.
     */
    fun showBillingError(message: String) {
        navigator.openDestination(R.id.subscriptionBillingErrorDialog)
    }

    /**
     * The message is not used; only the not-available dialog destination is opened.
     */
    fun showBillingNotAvailable(message: String) {
        navigator.openDestination(R.id.subscriptionBillingNotAvailableDialog)
    }

    /**
     * 查询已购买的 inapp 商品，只处理 orderId 以 GPA 开头的订单
     */
    fun queryPendingPurchases() {
        logEvent(AnalyticsEvent.PAYMENT_VALIDATE_PENDING_PURCHASES)
        // Synchronous query of owned "inapp" purchases; a null list means nothing is handled.
        val purchasesResult = googleBilling.billingClient.queryPurchases("inapp")
        // The prefix check ignores case, so an orderId starting with "gpa" also passes.
        purchasesResult.purchasesList?.let { purchasesList ->
            handlePurchases(purchasesList.filter { it.orderId.startsWith("GPA", true) })
        }
    }

    /**
     * Adds a "date" entry, then each pair as a string; skipped when analytics is unavailable.
     */
    private fun logEvent(event: AnalyticsEvent, vararg bundles: Pair<String, String?>) {
        val list = bundles.toList()
        val bundle = Bundle()
        val iterator = BundleFiller.putDate(DateParser.format, bundle, "date", list)
        while (iterator.hasNext()) {
            val pair = iterator.next() as Pair<*, *>
            bundle.putString(pair.first as String?, pair.second as String?)
        }
        AnalyticsTracker.instance?.firebaseAnalytics?.logEvent(event.value, bundle)
    }

}
