/*
 * Drives the delete-account screen by seeding four reason cards, letting the user select one, and
 * running deletion or opening support. State lives in DeleteAccountFlows, built from the
 * SavedStateHandle and accessed through viewModelFlows. Deletion runs in viewModelScope in a fixed
 * order: analytics, account deletion, greeting flag reset, logout, then the success snackbar.
 */
package com.prinelix.android.ui.screens.accountSettings.deleteAccount.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.models.user.DeleteAccountReason
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.intercom.IIntercomController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserDeleteInteractor
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.accountSettings.deleteAccount.domain.dto.DeleteAccountReasonItem
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val navigationController: INavigationController,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    private val intercomController: IIntercomController,
    private val userCache: UserInteractor,
    private val notificationController: INotificationController,
    private val greetingPreferences: GreetingPreferences,
    private val userDeleteInteractor: UserDeleteInteractor
) : CommonFlowViewModel<DeleteAccountViewState, DeleteAccountFlows, EmptyArgs>(
    DeleteAccountFlows(savedStateHandle)
) {
    init {
        viewModelFlows.reasons.value = persistentListOf(
            DeleteAccountReasonItem(
                reason = DeleteAccountReason.UNSATISFIED_WITH_THE_QUALITY_OF_MATERIAL,
                text = R.string.delete_account_screen_reason_options_1,
                isSelected = false
            ),
            DeleteAccountReasonItem(
                reason = DeleteAccountReason.PROBLEMS_WITH_THE_APPS_FUNCTIONALITY,
                text = R.string.delete_account_screen_reason_options_2,
                isSelected = false
            ),
            DeleteAccountReasonItem(
                reason = DeleteAccountReason.ISSUES_WITH_SUBSCRIPTION_PAYMENTS_OR_BILLING,
                text = R.string.delete_account_screen_reason_options_3,
                isSelected = false
            ),
            DeleteAccountReasonItem(
                reason = DeleteAccountReason.OTHER,
                text = R.string.delete_account_screen_reason_options_4,
                isSelected = false
            ),
        )
        // Starts disabled to match the all-unselected list, and selectReason is the only place
        // here that turns it on.
        viewModelFlows.isButtonDeleteActive.value = false
        // Hands the delete interactor to the base class, and onDeleteClicked later checks this
        // same instance with isBusy.
        addInteractor(userDeleteInteractor)
    }

    /**
     * Rebuilds the list so at most one card is selected by comparing each card with the argument
     * using data-class equality, so passing the OTHER item marks only the fourth card. An argument
     * that matches no card leaves all four unselected and the button disabled.
     */
    fun selectReason(reason: DeleteAccountReasonItem) {
        viewModelFlows.reasons.value = viewModelFlows.reasons.value.map { card ->
            card.copy(isSelected = card == reason)
        }.toPersistentList()
        // The delete button is enabled once any reason is selected
        viewModelFlows.isButtonDeleteActive.value = viewModelFlows.reasons.value.any { it.isSelected }
    }

    /**
     * Takes the toggled copy the reason list hands over: a copy turned on selects its card alone,
     * a copy turned off matches no card and so clears the selection.
     */
    fun onReasonClick(newItem: DeleteAccountReasonItem) {
        selectReason(if (newItem.isSelected) newItem.copy(isSelected = false) else newItem)
    }

    fun onDeleteBack() {
        navigationController.navigateBack()
    }

    fun onDeleteClicked() {
        viewModelScope.launch {
            // A tap while isBusy reports true returns before anything is tracked or deleted.
            if (userDeleteInteractor.isBusy()) return@launch

            val selectedReason = viewModelFlows.reasons.value.find { it.isSelected }

            // Analytics is sent only when a card is selected, and always before deleteAccount is
            // called.
            selectedReason?.reason?.let { reason -> analyticsController.trackAccountDeleted(reason) }

            userDeleteInteractor.deleteAccount()
            // This runs only after deleteAccount returns: the greeting flag is cleared, Logout is
            // dispatched after a 50 ms pause, and the snackbar is shown last.
            greetingPreferences.greetingFinished = false
            delay(50)
            globalCallback.get().onGlobalAction(GlobalAction.Logout)

            notificationController.showPositiveSnackbarRes(R.string.delete_account_screen_success)
        }
    }

    fun onSupportClicked() {
        viewModelScope.launch {
            withLoading {
                intercomController.openSupport(userCache.observe<User>(userCache.cacheName).value)
            }
            // This runs after the withLoading block finishes, so the screen closes only once
            // openSupport has returned.
            navigationController.navigateBack()
        }
    }
}
