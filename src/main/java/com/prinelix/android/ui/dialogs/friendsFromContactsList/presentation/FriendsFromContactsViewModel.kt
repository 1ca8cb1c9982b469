/*
 * Drives a bottom sheet that asks for contacts permission, finds which of the user's contacts are
 * on the platform, and lets the user send them friend requests. Each UI action arrives through
 * onUIEvent, which writes the next screen state into viewModelFlows.state and sends caution
 * snackbars through viewModelFlows.navigationEvents. The shared flows object also holds the
 * pending-permission flag and the Compose list of contact rows. Every step of the permission and
 * list flow is reported to analytics. onStart re-checks the current state whenever the sheet
 * becomes visible again.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation

import androidx.compose.runtime.toMutableStateList
import com.amplitude.ampli.AccessContactsSystemRequestView
import com.amplitude.ampli.ContactsPermissionsScreenView
import com.amplitude.ampli.FindFriendsFromMyContacts
import com.amplitude.ampli.ampli
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.community.friendsRequests.CreateFriendshipRequestDTO
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals
import com.prinelix.android.ui.controllers.analytics.presentation.friends.FriendsAnalyticsController
import com.prinelix.android.ui.controllers.community.presentation.ICommunityController
import com.prinelix.android.ui.controllers.contacts.presentation.ContactsController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendFromContactItem
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendsFromContactsScreenState
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendsFromContactsUIEvent
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.entity.removeItem
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.entity.updateItemButton
import com.prinelix.android.ui.screens.community.domain.interactor.CreateFriendshipRequestInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController

/**
 * The secondary navigation controller only closes the sheet and re-enables its route, while the
 * root controller is used only to jump to the courses screen after a subscribe tap.
 */
@HiltViewModel
class FriendsFromContactsViewModel @Inject constructor(
    @DialogsNavigationController private val navigationController: ISecondaryNavigationController,
    private val rootNavigationController: INavigationController,
    private val contactsController: ContactsController,
    private val communityController: ICommunityController,
    private val analyticsController: FriendsAnalyticsController,
    private val userInteractor: UserInteractor,
    private val createFriendshipRequestInteractor: CreateFriendshipRequestInteractor,
    private val resourceUtils: ResourceUtils,
    private val featureController: IFeatureController,
) : CommonFlowViewModel<FriendsFromContactsViewState, FriendsFromContactsFlows, EmptyArgs>(
    FriendsFromContactsFlows()
), IComposeNavigationViewModel {

    init {
        addInteractors(createFriendshipRequestInteractor)

        // Both screen names come from the same profileNavigation value. The first falls back to
        // the current screen and the second to a default, so the two can differ.
        val previousSourceScreen = analyticsController.resolveScreenNameOrCurrent(analyticsController.profileNavigation)
        val sourceScreen = analyticsController.resolveScreenNameOrDefault(analyticsController.profileNavigation)
        // This event is sent once for each view model instance, before any permission event.
        ampli.track(
            FindFriendsFromMyContacts().apply {
                eventType = "Find friends from my contacts"
                eventProperties = mutableMapOf(
                    "previous source screen" to previousSourceScreen,
                    "source screen" to sourceScreen
                )
            }
        )
    }

    /**
     * Used as the error callback for the contacts lookup and for friend requests. It returns true
     * only for SUBSCRIPTION_NOT_ACTIVE, after switching the screen to NotSubscribed and logging a
     * list view with 0 items. That matches the up-front subscription check in PermissionGranted. A
     * null error or any other type returns false and changes nothing.
     */
    private val onResponseError = object : ISimpleNetworkErrorResponse {
        override suspend fun onNetworkError(error: ApiError?): Boolean = when (error?.type) {
            ApiErrorType.SUBSCRIPTION_NOT_ACTIVE -> {
                viewModelFlows.state.value = FriendsFromContactsScreenState.ContactsList.NotSubscribed
                analyticsController.logFriendsFromContactListView(0)
                true
            }
            else -> false
        }
    }

    /**
     * Single entry point for UI actions. Each event either updates viewModelFlows.state, sends
     * analytics, navigates away, or starts a coroutine for network work.
     */
    fun onUIEvent(event: FriendsFromContactsUIEvent) {
        when (event) {
            is FriendsFromContactsUIEvent.PermissionRequested -> {
                // This flag records that the system dialog was actually shown in this flow.
                // Because of it, PermissionGranted reports an access answer only after a real
                // request, not when the permission was already held.
                viewModelFlows.pendingPermissionRequest = true
                val previousSourceScreen = analyticsController.resolveScreenNameOrCurrent(analyticsController.profileNavigation)
                val sourceScreen = analyticsController.resolveScreenNameOrDefault(analyticsController.profileNavigation)
                ampli.track(
                    AccessContactsSystemRequestView().apply {
                        eventType = "Access contacts system request view"
                        eventProperties = mutableMapOf(
                            "previous source screen" to previousSourceScreen,
                            "source screen" to sourceScreen
                        )
                    }
                )
            }
            is FriendsFromContactsUIEvent.PermissionGranted -> {
                if (viewModelFlows.pendingPermissionRequest) {
                    analyticsController.sendAccessContactsAnswer(true)
                }
                // The cached user can be absent. In that case currentUser is null and "null ==
                // false" is false, so the code falls through to loading contacts. Only a user
                // known to lack a subscription, with hasActiveSubscription equal to false, gets
                // NotSubscribed without a network call.
                val currentUser = userInteractor.observe<User>(userInteractor.cacheName).value
                if (currentUser?.hasActiveSubscription == false) {
                    viewModelFlows.state.value = FriendsFromContactsScreenState.ContactsList.NotSubscribed
                    analyticsController.logFriendsFromContactListView(0)
                } else {
                    // The skeleton stays visible while findFriendsFromContacts suspends. It is
                    // replaced by List or Empty once the result arrives.
                    launchWithContext {
                        viewModelFlows.state.value = FriendsFromContactsScreenState.ContactsList.Skeleton
                        val friendsFromContacts = contactsController.findFriendsFromContacts(onResponseError)
                        // The result size is logged before the state changes. For example, three
                        // matches log 3, and no matches log 0 and show Empty.
                        analyticsController.logFriendsFromContactListView(friendsFromContacts.size)
                        viewModelFlows.state.value =
                            if (friendsFromContacts.isNotEmpty()) {
                                // Every match becomes a row with an enabled "add friend" button. A
                                // null grade name becomes an empty grade.
                                friendsFromContacts.map { student ->
                                    FriendFromContactItem(
                                        id = student.id,
                                        name = student.fullName,
                                        grade = student.grade.name.orEmpty(),
                                        buttonState = FriendFromContactItem.ButtonState(
                                            text = resourceUtils.getStringById(
                                                R.string.friends_from_contacts_list_item_add_friend
                                            ),
                                            state = ButtonState.ENABLED
                                        )
                                    )
                                }.let { items ->
                                    FriendsFromContactsScreenState.ContactsList.List(
                                        items = items.toMutableStateList()
                                    )
                                }
                            } else {
                                FriendsFromContactsScreenState.ContactsList.Empty
                            }
                    }
                }
            }
            is FriendsFromContactsUIEvent.PermissionDenied -> {
                // shouldShowRationale true means the explanation screen is shown instead of
                // closing. When it is false, the denial is treated as final: a negative access
                // answer is logged and the sheet closes.
                if (event.shouldShowRationale) {
                    viewModelFlows.state.value = FriendsFromContactsScreenState.PermissionExplanation
                    val previousSourceScreen = analyticsController.resolveScreenNameOrCurrent(analyticsController.profileNavigation)
                    val sourceScreen = analyticsController.resolveScreenNameOrDefault(analyticsController.profileNavigation)
                    ampli.track(
                        ContactsPermissionsScreenView().apply {
                            eventType = "Contacts permissions screen view"
                            eventProperties = mutableMapOf(
                                "previous source screen" to previousSourceScreen,
                                "source screen" to sourceScreen
                            )
                        }
                    )
                } else {
                    analyticsController.sendAccessContactsAnswer(false)
                    dismiss()
                }
            }
            is FriendsFromContactsUIEvent.BottomSheetClosed -> {
                dismiss()
            }
            is FriendsFromContactsUIEvent.GoToSettingsClicked -> {
                // This branch only closes the sheet. Nothing in this view model opens the settings
                // screen.
                dismiss()
            }
            is FriendsFromContactsUIEvent.SubscribeButtonClicked -> {
                // The sheet is dismissed before the next navigation step, so the reload or course
                // navigation happens from the screen underneath.
                analyticsController.showSubscribeFromCommunity()
                dismiss()
                // If the feature flag is on, the whole app is reset through the global callback.
                // Otherwise the root navigator goes to COURSES.
                if (featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)) {
                    globalCallback.get().onGlobalAction(GlobalAction.ResetAndReload())
                } else {
                    rootNavigationController.navigate(NavEndpoint.COURSES)
                }
            }
            is FriendsFromContactsUIEvent.AddFriendClicked -> {
                val friendItem: FriendFromContactItem = event.item
                launchWithContext {
                    // The whole request runs in a single coroutine, so the button updates, the
                    // network call and the result handling stay in order for this row.
                    analyticsController.logSendFriendRequest(friendItem.id)
                    // Delayed switch to the loading state; cancelled right after the loading state is set
                    launchWithContext {
                        // The inner job shows DISABLED at once and would switch to LOADING only
                        // after 300 ms. The outer code sets LOADING right away and cancels the
                        // job, so the row always ends up LOADING before the request is sent. If
                        // the job had already started, it is stopped at its delay. If it had not
                        // started, its body never runs.
                        viewModelFlows.updateItemButton(
                            item = friendItem,
                            buttonState = ButtonState.DISABLED,
                            buttonText = null
                        )
                        delay(300)
                        viewModelFlows.updateItemButton(
                            item = friendItem,
                            buttonState = ButtonState.LOADING,
                            buttonText = null
                        )
                    }.also { delayedLoadingButton ->
                        viewModelFlows.updateItemButton(
                            item = friendItem,
                            buttonState = ButtonState.LOADING,
                            buttonText = null
                        )
                        delayedLoadingButton.cancel()
                    }
                    // Each result decides the row's final look. The row can end disabled with an
                    // "already invited" label, be removed, or be re-enabled for a retry.
                    when (
                        createFriendshipRequestInteractor.createFriendshipRequest(
                            friendItem.id,
                            onResponseError
                        )
                    ) {
                        is CreateFriendshipRequestDTO.Success -> {
                            viewModelFlows.updateItemButton(
                                item = friendItem,
                                buttonState = ButtonState.DISABLED,
                                buttonText = resourceUtils.getStringById(R.string.friends_from_contacts_list_item_already_invited)
                            )
                            // This runs after a successful request and also after an existing
                            // outgoing request, the two cases where an invitation is now pending.
                            communityController.clearNavigationEvents()
                        }
                        is CreateFriendshipRequestDTO.AlreadyFriendProblem -> {
                            viewModelFlows.navigationEvents.emit(
                                SnackbarVisuals(
                                    message = resourceUtils.getStringById(
                                        R.string.friends_from_contacts_list_item_snackbar_message_already_friend
                                    ),
                                    type = SnackbarType.Caution
                                )
                            )
                            // The contact is already a friend, so the row is dropped from the list
                            // rather than left with a dead button.
                            viewModelFlows.removeItem(friendItem)
                        }
                        is CreateFriendshipRequestDTO.HasIncomingFriendshipRequestProblem -> {
                            viewModelFlows.navigationEvents.emit(
                                SnackbarVisuals(
                                    message = resourceUtils.getStringById(
                                        R.string.friends_from_contacts_list_item_snackbar_message_has_incoming_friend_request
                                    ),
                                    type = SnackbarType.Caution
                                )
                            )
                            // An incoming request from this contact already exists, so the row is
                            // removed in the same way as for an existing friend.
                            viewModelFlows.removeItem(friendItem)
                        }
                        is CreateFriendshipRequestDTO.HasOutgoingFriendshipRequestProblem -> {
                            viewModelFlows.navigationEvents.emit(
                                SnackbarVisuals(
                                    message = resourceUtils.getStringById(
                                        R.string.friends_from_contacts_list_item_snackbar_message_has_outgoing_friend_request
                                    ),
                                    type = SnackbarType.Caution
                                )
                            )
                            // An outgoing request already exists, so the row is shown exactly like
                            // a successful invite.
                            viewModelFlows.updateItemButton(
                                item = friendItem,
                                buttonState = ButtonState.DISABLED,
                                buttonText = resourceUtils.getStringById(R.string.friends_from_contacts_list_item_already_invited)
                            )
                            communityController.clearNavigationEvents()
                        }
                        is CreateFriendshipRequestDTO.RequestLimitExceededProblem -> {
                            viewModelFlows.navigationEvents.emit(
                                SnackbarVisuals(
                                    message = resourceUtils.getStringById(
                                        R.string.friends_from_contacts_list_item_snackbar_message_limit_requests_warning
                                    ),
                                    type = SnackbarType.Caution
                                )
                            )
                            // The request limit was hit, so the button goes back to ENABLED with
                            // the "add friend" title. The user can tap again later.
                            viewModelFlows.updateItemButton(
                                item = friendItem,
                                buttonState = ButtonState.ENABLED,
                                buttonText = resourceUtils.getStringById(R.string.friends_from_contacts_list_item_add_friend)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Called when the screen starts again. If it is still waiting on the permission request, the
     * sheet closes. For the explanation or any list state, including NotSubscribed, an error event
     * is emitted. Then, after 300 ms, navigation to FRIENDS_FROM_CONTACTS is allowed again.
     */
    override fun onStart() {
        when (viewModelFlows.state.value) {
            is FriendsFromContactsScreenState.PermissionRequest -> dismiss()
            is FriendsFromContactsScreenState.PermissionExplanation,
            is FriendsFromContactsScreenState.ContactsList -> {
                viewModelFlows.errorEvents.emitEvent()
                launchWithContext {
                    delay(300L)
                    navigationController.canNavigate(NavEndpoint.FRIENDS_FROM_CONTACTS, true)
                }
            }
        }
    }

    /**
     * Closes the sheet by popping the secondary back stack. It is shared by the final denial, the
     * close button, the settings tap and the subscribe tap.
     */
    fun dismiss() {
        navigationController.navigateBack()
    }

}
