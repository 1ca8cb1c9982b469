/*
 * Drives the subscription billing screen. It takes its collaborators from the screen's DI
 * component and registers itself as the billing manager's purchase listener. An OK update passes
 * its purchases to handlePurchases. Any code other than OK, USER_CANCELED or ITEM_UNAVAILABLE
 * falls back to queryPendingPurchases, which reloads owned in-app purchases and feeds the
 * GPA-prefixed ones back into handlePurchases. Each PURCHASED entry disables purchasing, enters
 * the loading state and is sent to ValidatePurchaseInteractor.
 */
package app.billing

import app.common.BaseScreenState
import app.common2.BillingManager
import app.common2.ResourceHelper
import app.di.AppComponentImpl2
import app.purchase.ValidatePurchaseInteractor
import app.purchase.ValidatePurchaseRequest
import analytics.AnalyticsTracker
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import api.NavigationHelper
import api.navigate
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.prinelix.android.R
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent
import com.prinelix.android.ui.controllers.intercom.IIntercomController

class SubscriptionBillingViewModel : BaseViewModel<ViewModelState>, BillingManager.PurchaseListener {

    lateinit var navigator: NavigationHelper
    lateinit var repository: ResourceHelper
    lateinit var googleBilling: BillingManager
    lateinit var purchaseFlow: IIntercomController
    lateinit var validatePurchaseInteractor: ValidatePurchaseInteractor

    /**
     * Each field is filled from the parentComponent getter shown here. The cast throws
     * ClassCastException if screenComponent has another type.
     */
    constructor() : super() {
        val component = screenComponent as AppComponentImpl2
        navigator = component.parentComponent.getApiClient()
        repository = component.parentComponent.getRemoteConfig()
        googleBilling = component.parentComponent.getApiConfig()
        purchaseFlow = component.parentComponent.getNotificationHandler()
        // The interactor's screen state gets the parent component's context as apolloClient. Its
        // interceptor and preferences are then set before it can be used.
        val interactor = ValidatePurchaseInteractor(
            BaseScreenState(6).apply {
                apolloClient = component.parentComponent.getContext()
            }
        )
        interactor.retrofitInterceptor = component.createRetrofitInterceptor()
        interactor.preferences = component.parentComponent.getPreferences()
        validatePurchaseInteractor = interactor
        setPrimaryCalculators(interactor)
        // This is set last, so onPurchasesUpdated cannot reach this object before every lateinit
        // field above holds a value.
        googleBilling.purchaseListener = this
    }

    public override fun createState(): ViewModelState {
        return SubscriptionBillingState()
    }

    /**
     * On OK with a null list, nothing happens and no analytics event is logged.
     */
    public override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase?>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                @Suppress("UNCHECKED_CAST")
                purchases?.let { handlePurchases(it as List<Purchase>) }
            }
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                // 用户取消或商品不可用时不做处理
            }
            else -> {
                // Errors such as a dropped connection lead here, so purchases that are already
                // owned still reach validation.
                queryPendingPurchases()
            }
        }
    }

    /**
     * The analytics event is logged even for an empty list. Only PURCHASED entries are validated.
     * For example, a PENDING purchase and a PURCHASED one give a single validation request.
     */
    fun handlePurchases(purchases: List<Purchase>) {
        logEvent(
                UULAEvent.PAYMENT_UPDATE_PURCHASES,
                "Purchases is not empty" to purchases.isNotEmpty().toString()
        )
        if (purchases.isNotEmpty()) {
            purchases.forEach { purchase ->
                // 判断是否购买成功
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        logEvent(
                                UULAEvent.PAYMENT_VALIDATE_PURCHASE,
                                "courseSkuId" to (purchase.skus.getOrNull(0) ?: "")
                        )
                        (state as SubscriptionBillingState).purchaseEnabled.value = false
                        // Nothing in this code turns purchaseEnabled back on or ends the loading
                        // state. With several PURCHASED entries, each one sets them again.
                        setLoadingMore()
                        val interactor = validatePurchaseInteractor
                        // The two PurchaseValidationCallback objects differ only in their last
                        // argument, 0 and 1. The request uses the first SKU, or an empty string if
                        // the purchase has none.
                        interactor.execute(
                                ValidatePurchaseRequest(
                                        interactor,
                                        purchase.purchaseState,
                                        // The served billing library gives no order id as null.
                                        purchase.orderId.orEmpty(),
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

    fun showBillingError(message: String) {
        navigator.navigate(R.id.subscriptionBillingErrorDialog)
    }

    /**
     * BillingConnectionListener calls this on a failed setup or a disconnect. When that dialog is
     * dismissed, its action clears dialogEvents.
     */
    fun showBillingNotAvailable(message: String) {
        navigator.navigate(R.id.subscriptionBillingNotAvailableDialog)
    }

    /**
     * 查询已购买的 inapp 商品，只处理 orderId 以 GPA 开头的订单
     */
    fun queryPendingPurchases() {
        // The event is logged before the query starts, so it is recorded even if the callback
        // never runs.
        logEvent(UULAEvent.PAYMENT_VALIDATE_PENDING_PURCHASES)
        // Query of owned "inapp" purchases; the served billing library answers asynchronously.
        googleBilling.billingClient.queryPurchasesAsync("inapp") { _, purchasesList ->
            // The prefix check ignores case, so an orderId starting with "gpa" also passes; a
            // purchase without an orderId is dropped.
            handlePurchases(purchasesList.filter { it.orderId?.startsWith("GPA", true) == true })
        }
    }

    /**
     * Logging matches BillingConnectionListener: nothing is sent when the tracker instance or its
     * analytics is null.
     */
    private fun logEvent(event: UULAEvent, vararg bundles: Pair<String, String>) {
        val bundle = AnalyticsTracker.buildBundle(bundles.toList())
        AnalyticsTracker.instance?.analytics?.logEvent(event.value, bundle)
    }

}
