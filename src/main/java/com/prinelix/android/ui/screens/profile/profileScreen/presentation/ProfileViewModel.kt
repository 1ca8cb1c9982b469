/*
 * Keeps the profile screen's state in step with the cached user. Each time UserInteractor emits,
 * the user is mapped into the ProfileFlows values that the screen reads. A version label is
 * formatted once at construction. Going back uses the secondary navigation controller, while the
 * delete-account endpoint uses the main one. Dialog results are matched by request key, and logout
 * is passed on to the global callback.
 */
package com.prinelix.android.ui.screens.profile.profileScreen.presentation

import androidx.navigation.NavHostController
import com.prinelix.android.R
import com.prinelix.android.api.AppContextSupplier
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.toDisplayString
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.appLocale.presentation.ILocaleController
import com.prinelix.android.ui.controllers.intercom.IIntercomController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.profile.profileScreen.domain.dto.ProfileUIEvent
import com.prinelix.android.ui.screens.profile.profileScreen.domain.dto.UserInfoItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.ProfileNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * ResourceUtils is only needed during init, so it is a plain constructor parameter and not kept as
 * a field.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    resourceUtils: ResourceUtils,
    @ProfileNavigationController private val navigationControllerCompose: ISecondaryNavigationController,
    private val navigationController: INavigationController,
    private val localeController: ILocaleController,
    private val intercomController: IIntercomController,
    private val userInteractor: UserInteractor,
    @AmplitudeAnalyticsClient internal val analyticsController: IAnalyticsController
) : CommonFlowViewModel<ProfileViewState, ProfileFlows, EmptyArgs>(ProfileFlows()),
    IComposeNavigationViewModel {

    /**
     * Request keys matched against AlertDialogState.requestKey in onDialogResult; any other key
     * falls through to the base class.
     */
    companion object {
        private const val DELETE_ACCOUNT_CONFIRMATION = "DELETE_ACCOUNT_CONFIRMATION"
        private const val CONFIRM_LOG_OUT = "CONFIRM_LOG_OUT"
    }

    init {
        // Runs for every emission, including null, so with no cached user the flows get an empty
        // name, null details and false flags.
        observe(userInteractor.observe<User>(userInteractor.cacheName)) {
            viewModelFlows.apply {
                // Null fields on the user stay null here, except fullName, which becomes an empty
                // string.
                userInfo.value = UserInfoItem(
                    avatar = it?.avatar?.optImage,
                    name = it?.fullName.orEmpty(),
                    phone = it?.phone?.toDisplayString(),
                    grade = it?.grade?.name
                )
                // Comparing with true turns both a null user and a null flag into false.
                isAddressVisible.value = it?.canSeeAddress == true
                // The profile root starts at statistics for these users, so profile sits above it.
                isBackVisible.value = it?.canSeeUserStatistics == true
                isCommunityVisible.value = it?.canSeeCommunity == true
                language.value = it?.locale?.name
            }
        }
        viewModelFlows.apply {
            // Fills the version template with the build's version name.
            appVersion.value = resourceUtils.getStringById(R.string.version)
                .format(AppContextSupplier(resourceUtils.context, 1)())
        }
    }

    /**
     * If the injected controller is also a NavHostController, popBackStack is used; otherwise the
     * interface's navigateBack is called.
     */
    override fun onStart() {
        val controller = navigationControllerCompose
        if (controller is NavHostController) {
            controller.popBackStack()
        } else {
            controller.navigateBack()
        }
    }

    fun openCustomerCare() {
        launch {
            withLoading {
                // Reads the cached value once at tap time, so the chat may open with a null user
                // if none is cached.
                val user = userInteractor.observe<User>(userInteractor.cacheName).value as User?
                intercomController.openSupport(user)
            }
        }
    }

    fun onUIEvent(event: ProfileUIEvent) {
        when (event) {
            ProfileUIEvent.BackPressed -> onStart()
            ProfileUIEvent.ProfileSettingsClicked -> navigationControllerCompose.navigate(NavEndpoint.ACCOUNT_PROFILE)
            ProfileUIEvent.PurchasesClicked -> navigationControllerCompose.navigate(NavEndpoint.PURCHASE_HISTORY)
            ProfileUIEvent.AddressClicked -> navigationControllerCompose.navigate(NavEndpoint.ADDRESS_DETAILS)
            ProfileUIEvent.NotificationsClicked -> navigationControllerCompose.navigate(NavEndpoint.PUSH_NOTIFICATIONS_SETTINGS)
            ProfileUIEvent.CommunitySettingsClicked -> navigationControllerCompose.navigate(NavEndpoint.COMMUNITY_SETTINGS)
            ProfileUIEvent.CustomerCareClicked -> openCustomerCare()
            // No language picker destination exists in the app for this row to open.
            ProfileUIEvent.LanguageClicked -> Unit
            ProfileUIEvent.LogoutClicked -> viewModelFlows.setAlertDialogState(
                AlertDialogState.AlertDialogStateRes(
                    R.string.button_logout, null, R.string.button_logout, R.string.cancel, true, CONFIRM_LOG_OUT
                )
            )
            ProfileUIEvent.DeleteAccountClicked -> viewModelFlows.setAlertDialogState(
                AlertDialogState.AlertDialogStateRes(
                    R.string.profile_delete_account_title, null, R.string.delete_account_delete_account,
                    R.string.delete_account_later, true, DELETE_ACCOUNT_CONFIRMATION
                )
            )
        }
    }

    override fun onDialogResult(state: AlertDialogState, result: DialogResult) {
        when (state.requestKey) {
            DELETE_ACCOUNT_CONFIRMATION -> when (result) {
                // Only POSITIVE acts; negative or dismissed results do nothing.
                DialogResult.POSITIVE -> navigationController.navigate(NavEndpoint.DELETE_ACCOUNT)
                else -> Unit
            }

            CONFIRM_LOG_OUT -> when (result) {
                // Logout is passed on through globalCallback, and this view model clears nothing
                // itself.
                DialogResult.POSITIVE -> globalCallback.get().onGlobalAction(GlobalAction.Logout)
                else -> Unit
            }

            else -> super.onDialogResult(state, result)
        }
    }
}
