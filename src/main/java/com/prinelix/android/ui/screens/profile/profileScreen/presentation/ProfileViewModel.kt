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
                    avatarUrl = it?.avatar?.optImage,
                    fullName = it?.fullName.orEmpty(),
                    phone = it?.phone?.toDisplayString(),
                    grade = it?.grade?.name
                )
                // Comparing with true turns both a null user and a null flag into false.
                isLoading.value = it?.canSeeAddress == true
                isRefreshing.value = it?.canSeeUserStatistics == true
                isEnabled.value = it?.canSeeCommunity == true
            }
        }
        viewModelFlows.apply {
            // Fills the version template with a fixed literal; nothing here reads the build's
            // version.
            query.value = resourceUtils.getStringById(R.string.version)
                .format("9.10.1")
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
                intercomController.openChat(user)
            }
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
