/*
 * Drives the purchase-success screen. On creation it loads the payment order for the flows'
 * orderId, publishes it as screen state, refreshes home data when a bundle was bought and reports
 * the purchase to analytics. In parallel it streams the cached user's name and formatted phone.
 * PurchaseSuccessFlows is built from the SavedStateHandle and holds the state, loading and orderId
 * values that both the init coroutines and handleEvent write to. UI events then either leave the
 * screen through onStart or reset the app through the global callback.
 */
package com.prinelix.android.ui.screens.purchase.success.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.formatPhone
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.purchase.CourseBundleOrderItem
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.home.main.domain.interactor.HomeInteractor
import com.prinelix.android.ui.screens.purchase.common.domain.entity.PurchaseEntity
import com.prinelix.android.ui.screens.purchase.deeplink.domain.interactor.PaymentOrderGlobalInteractor
import com.prinelix.android.ui.screens.purchase.success.domain.dto.PurchaseSuccessUIEvent
import com.prinelix.android.ui.screens.purchase.success.domain.dto.UserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import com.prinelix.android.models.user.User

@HiltViewModel
class PurchaseSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val featureController: IFeatureController,
    private val paymentOrderInteractor: PaymentOrderGlobalInteractor,
    private val resourceUtils: ResourceUtils,
    private val localeUtil: LocaleUtil,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    @DialogsNavigationController private val navigationController: ISecondaryNavigationController,
    private val homeInteractor: HomeInteractor,
    private val userInteractor: UserInteractor,
) : CommonFlowViewModel<PurchaseSuccessViewState, PurchaseSuccessFlows, PurchaseSuccessArgs>(
    PurchaseSuccessFlows(savedStateHandle)
), IComposeNavigationViewModel {

    init {
        // Registers the payment interactor with the base view model before the coroutines below
        // call it.
        addInteractor(paymentOrderInteractor)

        launchWithContext {
            // Null emissions from the user cache are dropped, so only a loaded user reaches the
            // collector, and every later change is collected too.
            val userFlow = userInteractor.observe<User>(userInteractor.cacheName).filterNotNull()
            launchWithContext {
                userFlow.collect { user ->
                    val phone = user.formatPhone()
                    // Each user update replaces the value with a new UserInfo holding the full
                    // name and the phone formatted by formatPhone.
                    viewModelFlows.errorFlow.value = UserInfo(
                        user.fullName,
                        phone
                    )
                }
            }
        }

        launchWithContext {
            // When this returns null, the state is left unchanged and no analytics are sent.
            val paymentOrder =
                paymentOrderInteractor.fetchPaymentOrder(viewModelFlows.orderId, null)
            val state = viewModelFlows.stateFlow
            if (paymentOrder != null) {
                state.value = PurchaseEntity.buildPurchaseOrderItem(
                    paymentOrder.order,
                    paymentOrder.details,
                    resourceUtils,
                    localeUtil.isLanguageSupported
                )
                // Each item is reduced to the first non-null of its course, bundle and psg
                // entries. Home data is refreshed once if any of them is a CourseBundleOrderItem,
                // so an order of one course and two bundles triggers a single refresh.
                paymentOrder.order.items.find {
                    when (val item =
                        it.courseOrderItem ?: it.courseBundleOrderItem ?: it.psgOrderItem) {
                        is CourseBundleOrderItem -> true
                        else -> false
                    }
                }?.also {
                    homeInteractor.reloadHome(forceRefresh = true)
                }
                // Analytics read the state that was just built and are skipped if building it
                // produced null.
                state.value?.let {
                    // Grade names are deduplicated, so two items of one grade give one subject.
                    // Names and types below keep one entry per item with a non-null value, so the
                    // three lists can differ in length.
                    val subjects =
                        it.purchaseData.orderItems
                            .mapNotNull { item ->
                                (item.courseOrderItem ?: item.courseBundleOrderItem ?: item.psgOrderItem)?.gradeName
                            }
                            .distinct()
                    val params =
                        it.purchaseData.orderItems
                            .mapNotNull { item ->
                                (item.courseOrderItem ?: item.courseBundleOrderItem ?: item.psgOrderItem)?.name
                            }
                    // The value is the discounted amount when present, otherwise the original,
                    // with commas turned into dots: "12,50" gives 12.5 and an unparsable string
                    // gives 0. The currency always comes from the original amount.
                    analyticsController.trackBatchRating(
                        subjects,
                        params,
                        it.purchaseData.orderItems
                            .mapNotNull { item ->
                                (item.courseOrderItem ?: item.courseBundleOrderItem ?: item.psgOrderItem)?.type
                            },
                        paymentOrder.order.total.originalAmount.currency,
                        (paymentOrder.order.total.discountedAmount
                            ?: paymentOrder.order.total.originalAmount).valueWithSubunits
                            .replace(",", ".").toFloatOrNull() ?: 0f, "WebView"
                    )
                }
            }
        }
    }

    fun handleEvent(event: PurchaseSuccessUIEvent) {
        // Close goes through onStart and so obeys its feature gate, while AnimationFinished only
        // clears the loading flag.
        when (event) {
            is PurchaseSuccessUIEvent.CloseButtonClicked -> onStart()
            is PurchaseSuccessUIEvent.GoToHomeClicked -> globalCallback.get().onGlobalAction(
                GlobalAction.ResetAndReload()
            )
            is PurchaseSuccessUIEvent.AnimationFinished -> viewModelFlows.loadingFlow.value = false
        }
    }

    override fun onStart() {
        // With PURCHASE_SUCCESS_MIGRATION off nothing happens. popBackStack returns a non-null
        // Boolean, so navigateBack runs only when the controller is not a NavHostController.
        if (!featureController.isEnabled(Feature.PURCHASE_SUCCESS_MIGRATION)) return
        (navigationController as? NavHostController)?.popBackStack() ?:
        navigationController.navigateBack()
    }
}
