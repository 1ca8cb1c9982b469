/*
 * Backs the purchase history screen: on creation it registers the purchase history interactor and,
 * in a coroutine, loads past orders, turning each payment order into a display item in the orders
 * flow. The user flow is taken from the user interactor's state when the view model is built. Back
 * navigation goes through the secondary navigation controller. Lifecycle observation sends an
 * analytics event each time the owner reaches STARTED.
 */
package com.prinelix.android.ui.screens.profile.purchaseHistory.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.profile.purchaseHistory.domain.dto.PurchaseHistoryUIEvent
import com.prinelix.android.ui.screens.profile.purchaseHistory.domain.interactor.PurchaseHistoryInteractor
import com.prinelix.android.ui.screens.purchase.common.domain.entity.PurchaseEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.ProfileNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class PurchaseHistoryViewModel @Inject constructor(
  @ProfileNavigationController private val navigationControllerCompose: ISecondaryNavigationController,
  private val resourceUtils: ResourceUtils,
  private val localeUtil: LocaleUtil,
  private val purchaseHistoryInteractor: PurchaseHistoryInteractor,
  private val navigationController: INavigationController,
  @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
  private val featureController: IFeatureController,
  currentUserInteractor: UserInteractor,
) : CommonFlowViewModel<PurchaseHistoryViewState, PurchaseHistoryFlows, EmptyArgs>(
  PurchaseHistoryFlows(
    userFlow = currentUserInteractor.observe<User>(currentUserInteractor.cacheName),
  ),
), IComposeNavigationViewModel {
  init {
    addInteractors(purchaseHistoryInteractor)
    launchWithContext {
      loadOrders()
    }
  }

  private suspend fun loadOrders() {
    val orders = purchaseHistoryInteractor.getPurchaseHistory()
    // A null history from the interactor is passed on as null, not as an empty list.
    viewModelFlows.ordersFlow.value = orders?.mapTo(ArrayList()) {
      // Every item is built with no details and with the locale's language-support flag as its
      // compact layout choice, as the purchase success screen does.
      PurchaseEntity.buildPurchaseOrderItem(
        order = it,
        details = null,
        resourceUtils = resourceUtils,
        isCompact = localeUtil.isLanguageSupported,
      )
    }
  }

  fun onUIEvent(event: PurchaseHistoryUIEvent) {
    when (event) {
      PurchaseHistoryUIEvent.NavigateBack -> onStart()
      PurchaseHistoryUIEvent.EmptyStateButtonClicked -> navigationController.navigate(NavEndpoint.COURSES)
    }
  }

  override fun onStart() {
    // A NavHostController is popped through the instrumented NavigationController helper, while
    // any other implementation uses its own navigateBack.
    if (navigationControllerCompose !is NavHostController) {
      navigationControllerCompose.navigateBack()
    } else {
      NavigationController.popBackStack(navigationControllerCompose)
    }
  }

  override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
    launchWithContext {
      // repeatOnLifecycle reruns the block on every entry to STARTED, so the event is sent again
      // each time the screen comes back. The call suspends until the owner is destroyed.
      lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        analyticsController.trackOnboardingSkip()
      }
    }
  }
}
