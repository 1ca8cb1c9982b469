/*
 * Drives the QR sharing screen. On creation it loads the community profile and the current user,
 * publishes the QR URL, the link and the full name as screen state, and tracks a profile-share
 * analytics event. Going back emits a one-shot event and then, after a pause, notifies the
 * navigation controller about MY_QR. Copying the link tracks an analytics event and shows a
 * positive snackbar.
 */
package com.prinelix.android.ui.dialogs.myQR.presentation

import com.amplitude.ampli.CopyProfileLink
import com.amplitude.ampli.UserProfileShare
import com.amplitude.ampli.ampli
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals
import com.prinelix.android.ui.controllers.analytics.presentation.friends.FriendsAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.dialogs.myQR.domain.dto.MyQRScreenState
import com.prinelix.android.ui.dialogs.myQR.domain.dto.MyQRUIEvent
import com.prinelix.android.ui.dialogs.myQR.domain.interactor.MyCommunityProfileInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController

@HiltViewModel
class MyQRViewModel @Inject constructor(
    private val profileInteractor: MyCommunityProfileInteractor,
    private val userInteractor: UserInteractor,
    @DialogsNavigationController private val navigationController: ISecondaryNavigationController,
    private val analyticsController: FriendsAnalyticsController,
    private val resourceUtils: ResourceUtils
) : CommonFlowViewModel<MyQRViewState, MyQRFlows, EmptyArgs>(MyQRFlows()), IComposeNavigationViewModel {
    init {
        // Registers the profile interactor with the base view model before its first request is
        // launched.
        addInteractor(interactor = profileInteractor)
        launchWithContext {
            val profile = profileInteractor.getMyProfile(object : ISimpleNetworkErrorResponse {
                // Leaves the screen when the profile can't be loaded.
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    navigationController.navigateBack()
                    return false
                }
            }) ?: return@launchWithContext // no profile data: no screen state, the loader stays
            // Waits for the user data; a null user yields an empty name through orEmpty instead of
            // failing.
            val user = userInteractor.awaitData() as User?
            viewModelFlows.screenState.value = MyQRScreenState(
                qrCodeUrl = profile.qrCodeUrl,
                linkUrl = profile.linkUrl,
                name = user?.fullName.orEmpty()
            )
            // Records the source screen from the profile navigation and the previous screen under
            // fixed property keys. Unlike onLinkCopiedToClipboard, the previous screen here comes
            // from getPreviousScreenName, with no navigation controller passed in.
            val sourceScreen = analyticsController.resolveScreenNameOrDefault(analyticsController.profileNavigation)
            val previousSourceScreen = analyticsController.getPreviousScreenName()
            val event = UserProfileShare()
            event.eventType = "User profile share"
            event.eventProperties = mutableMapOf(
                "previous source screen" to previousSourceScreen,
                "source screen" to sourceScreen
            )
            ampli.track(event)
        }
    }

    override fun navigateBack() {
        viewModelFlows.navigateBackEvent.emitEvent()
        launchWithContext {
            // The back event is emitted first; canNavigate for MY_QR with true runs only after
            // this 300 ms pause.
            delay(300)
            navigationController.canNavigate(NavEndpoint.MY_QR, true)
        }
    }

    /**
     * The sheet reports its own dismissal, copy and share steps here; the share steps drive the
     * share overlay.
     */
    fun onUiEvent(event: MyQRUIEvent) {
        when (event) {
            MyQRUIEvent.BottomSheetDismissed -> navigationController.navigateBack()
            MyQRUIEvent.CopiedToClipboard -> onLinkCopiedToClipboard()
            MyQRUIEvent.ShareClicked -> viewModelFlows.isLoading.value = true
            MyQRUIEvent.FilePreparedForSharing -> viewModelFlows.isLoading.value = false
        }
    }

    /**
     * Tracks the copy event with the previous and current source screens, both taken from the
     * profile navigation, and then emits the snackbar. Both steps run in the same coroutine, in that
     * order.
     */
    fun onLinkCopiedToClipboard() {
        launchWithContext {
            val previousSourceScreen = analyticsController.resolveScreenNameOrCurrent(analyticsController.profileNavigation)
            val sourceScreen = analyticsController.resolveScreenNameOrDefault(analyticsController.profileNavigation)
            val event = CopyProfileLink()
            event.eventType = "Copy profile link"
            event.eventProperties = mutableMapOf(
                "previous source screen" to previousSourceScreen,
                "source screen" to sourceScreen
            )
            ampli.track(event)
            // Uses the localized confirmation text from resourceUtils with the Positive snackbar
            // type.
            viewModelFlows.snackbarEvent.emit(
                SnackbarVisuals(
                    message = resourceUtils.getStringById(R.string.profile_copied_to_clipboard_msg),
                    type = SnackbarType.Positive
                )
            )
        }
    }
}
