/*
 * Connects Google Play purchase updates to server-side validation and back. Completed purchases
 * reported by billing go to the validation interactor. The server's verdict arrives later on the
 * sockets VALIDATE_PURCHASE stream that setup collects, and verified purchases are then consumed
 * through the billing client. The validationEnabled flag in the state object gates whether
 * verdicts are acted on. setup must run in a view model before any verdict is handled.
 */
package com.prinelix.android.ui.controllers.subscriptionBilling

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.GoogleBillingClient
import com.prinelix.android.models.purchase.PurchaseVerifiedData
import com.prinelix.android.ui.activity.main.presentation.MainActivityActionHandler
import com.prinelix.android.ui.controllers.analytics.firebase.adapter.FirebaseAdapter
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import com.prinelix.android.ui.screens.subscriptionBilling.domain.interactor.ValidatePurchaseInteractor
import com.prinelix.android.utils.LogUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SubscriptionBillingController @Inject constructor(
    @ApplicationContext context: Context,
    private val googleBilling: GoogleBillingClient,
    private val validatePurchaseInteractor: ValidatePurchaseInteractor,
    private val socketsController: ISocketsController,
) : CommonController<SubscriptionBillingSharedFlow, SubscriptionBillingFlow>(context),
    ISubscriptionBillingController {
    /**
     * Starts with validationEnabled true, so socket verdicts are handled until setLoading(false)
     * is called.
     */
    val stateFlow: MutableStateFlow<SubscriptionBillingFlow> = MutableStateFlow(SubscriptionBillingFlow())
    override fun stateFlow() = stateFlow

    init {
        addInteractors(
            validatePurchaseInteractor,
        )
    }

    /**
     * Writes the flag on the current state object instead of emitting a new state, so StateFlow
     * collectors see no change. The flag is read directly by the socket collector in setup, and
     * the argument maps straight through: setLoading(false) disables verdict handling.
     */
    override fun setLoading(isLoading: Boolean) {
        stateFlow.value.validationEnabled = isLoading
    }

    /**
     * An empty list is logged and ignored. Purchases in other states, such as pending, are only
     * logged. Only PURCHASED ones are validated, one call per purchase, in list order.
     */
    override suspend fun onPurchasesUpdated(purchases: MutableList<Purchase>) {
        FirebaseAdapter.logEventWithParams(
            event = UULAEvent.PAYMENT_UPDATE_PURCHASES,
            params =  arrayOf(
                "Purchases is not empty" to purchases.isNotEmpty().toString()
            )
        )
        if (purchases.isEmpty()) {
            return
        }
        purchases.forEach {
            LogUtil.logErrorMessage(
                className = this@SubscriptionBillingController,
                eTag = controllerName,
                message = "orderId = " +
                        "${it.orderId}, " +
                        "state = ${it.purchaseState} ," +
                        "purchaseToken=" +
                        it.purchaseToken
            )
            // Only completed purchases are sent to the server for validation
            if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // A null orderId is sent as an empty string, and only the first product is used as
                // courseSkuId, e.g. ["a","b"] gives "a" while an empty list gives "".
                validatePurchaseInteractor.validatePurchase(
                    state = it.purchaseState,
                    orderId = it.orderId.orEmpty(),
                    purchaseToken = it.purchaseToken,
                    productId = it.products.getOrElse(0) {
                        ""
                    },
                    response = object : ISimpleNetworkErrorResponse {
                        // A network failure is only reported to analytics, with the first product
                        // id and the error message, or empty strings when either is absent.
                        // Nothing is retried here.
                        override suspend fun onNetworkError(error: ApiError?): Boolean {
                            FirebaseAdapter.logEventWithParams(
                                event = UULAEvent.PAYMENT_VALIDATE_PURCHASE_FAILED,
                                params = arrayOf(
                                    "courseSkuId" to it.products.getOrElse(0) {
                                        ""
                                    },
                                    "message" to (
                                            error?.localizedMessage ?: ""
                                            )
                                )
                            )
                            return false
                        }
                    },
                )
            }
        }
    }

    /**
     * The handler set here receives the pending purchases found by queryPendingPurchases.
     */
    override fun setActionHandler(actionHandler: MainActivityActionHandler) {
        queryPendingPurchases(actionHandler)
    }

    /**
     * Queries INAPP purchases only, so subscription products are not returned. The handler
     * receives the list asynchronously, whatever the billing response code.
     */
    fun queryPendingPurchases(mainActivityActionHandler: MainActivityActionHandler) {
        FirebaseAdapter.logEventWithParams(event = UULAEvent.PAYMENT_VALIDATE_PENDING_PURCHASES )
        val queryParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        googleBilling.billingClient.queryPurchasesAsync(queryParams) { _, purchasesList ->
            // Keeps only Google Play orders, whose order id starts with "GPA" (ignoring case); a
            // purchase without an order id is dropped, so the handler may get an empty list.
            mainActivityActionHandler(purchasesList.filter { it.orderId?.startsWith("GPA", true) == true })
        }
    }

    /**
     * Looks the products up in Play Billing and pairs each answered product with its SKU info.
     * Returns null when billing does not answer OK.
     */
    override suspend fun loadBillingItems(skuKeys: List<ProductSkuInfo>): List<SubscriptionItem>? {
        val params = QueryProductDetailsParams.newBuilder().setProductList(skuKeys.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it.productId)
                .setProductType(it.productType)
                .build()
        }).build()
        return suspendCoroutine { continuation ->
            googleBilling.billingClient.queryProductDetailsAsync(params) { billingResult, detailsList ->
                continuation.resume(
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        detailsList.mapNotNull { details ->
                            skuKeys.firstOrNull { it.productId == details.productId }
                                ?.let { SubscriptionItem(it, details) }
                        }
                    } else null
                )
            }
        }
    }

    override fun currentState() = stateFlow.value.sharedFlow

    override fun restoreState(model: CommonViewModel<*>?, savedState: SavedStateHandle) {
        model ?: return
        model.launchWithContext {
            // Each socket source maps to its VALIDATE_PURCHASE stream, and a null source maps to
            // an empty flow. flatMapConcat finishes one inner stream before collecting the next.
            socketsController.sharedFlow().flatMapConcat {
                if (it != null) it.source(SubscriptionType.VALIDATE_PURCHASE) else emptyFlow()
            }.filterNotNull().collect {
                // When disabled, verdicts are dropped rather than queued.
                if (stateFlow.value.validationEnabled) {
                    // The cast requires every VALIDATE_PURCHASE item to be PurchaseVerifiedData;
                    // any other type throws out of the collector.
                    it as PurchaseVerifiedData
                    val courseSkuId = it.productId
                    if (it.isSuccessfullyVerified) {
                        FirebaseAdapter.logEventWithParams(
                            event = UULAEvent.PAYMENT_VALIDATE_PURCHASE_SUCCESS,
                            params = arrayOf(
                                "courseSkuId" to courseSkuId
                            )
                        )
                        val purchaseToken = it.purchaseToken
                        val consumeParams =
                            ConsumeParams.newBuilder()
                                .setPurchaseToken(purchaseToken)
                                .build()
                        FirebaseAdapter.logEventWithParams(event = UULAEvent.PAYMENT_CONSUME_PURCHASE, params = arrayOf(
                            "purchaseToken" to purchaseToken
                        ))
                        // Consuming the in-app purchase lets the same product be bought again; the
                        // consume result is not acted on here.
                        googleBilling.billingClient.consumeAsync(consumeParams) { _, _ -> }
                    } else {
                        FirebaseAdapter.logEventWithParams(
                            event = UULAEvent.PAYMENT_VALIDATE_PURCHASE_FAILED,
                            params = arrayOf(
                                "courseSkuId" to courseSkuId
                            )
                        )
                    }
                }
            }
        }
    }

}
