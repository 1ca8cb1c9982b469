/*
 * Drives a friend's profile screen by loading the friend, the current user and statistics into
 * FriendProfileFlows, which holds the screen state, and by reacting to connection, dialog and
 * visibility events. Loading starts from init. It runs again when the connection returns while the
 * skeleton is still showing. Removing a friend happens only after a positive dialog answer and
 * ends by leaving the screen through onStart. Toggling activity visibility shows a loading button,
 * calls the server, restores the hidden flag on a network error, and then either reloads the
 * friend or only updates the hidden flag.
 */
package com.prinelix.android.ui.screens.friend.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.controllers.analytics.presentation.friends.IFriendsAnalyticsController
import com.prinelix.android.ui.controllers.community.presentation.ICommunityController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.ui.controllers.networkConnection.NetworkConnectionSharedFlow
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileArgs
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileScreenState
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileUIEvent
import com.prinelix.android.ui.screens.friend.domain.dto.StatisticsState
import com.prinelix.android.ui.screens.friend.domain.entity.setFriendHidden
import com.prinelix.android.ui.screens.friend.domain.entity.setFriendProfile
import com.prinelix.android.ui.screens.friend.domain.interactor.FriendInteractor
import com.prinelix.android.ui.screens.friend.domain.interactor.RemoveFriendInteractor
import com.prinelix.android.ui.screens.friend.domain.interactor.UpdateActivityVisibilityInteractor
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.interactor.StatisticsInteractor
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/**
 * Builds FriendProfileFlows from the SavedStateHandle, so navigation args such as friendId come
 * from saved state; being abstract, it is used through subclasses.
 */
abstract class FriendProfileViewModel(
    savedStateHandle: SavedStateHandle,
    internal val resourceUtils: ResourceUtils,
    internal val navigationController: INavigationController
) : CommonFlowViewModel<FriendProfileViewState, FriendProfileFlows, FriendProfileArgs>(
    viewModelFlows = FriendProfileFlows(savedStateHandle),
),
    IComposeNavigationViewModel {

    /**
     * Resolved from the locale context only on first access.
     */
    val entryPoint: FriendProfileViewModelEntryPoint by resourceUtils.localeUtil.context.lazyService(FriendProfileViewModelEntryPoint::class.java)

    /**
     * Each dependency below is obtained from the entry point on first access rather than at
     * construction; the friend, removal, visibility and statistics interactors are attached to
     * this view model as they are obtained.
     */
    private val notificationController: INotificationController by lazy { entryPoint.getNotificationController() }
    private val communityController: ICommunityController by lazy { entryPoint.getCommunityController() }
    internal val analyticsController: IFriendsAnalyticsController by lazy { entryPoint.getFriendsAnalyticsController() }
    private val networkConnectionController: INetworkConnectionController by lazy { entryPoint.getNetworkConnectionController() }
    private val friendInteractor: FriendInteractor by lazy { entryPoint.getFriendInteractor().apply { attachInteractor() } }
    private val removeFriendInteractor: RemoveFriendInteractor by lazy { entryPoint.getRemoveFriendInteractor().apply { attachInteractor() } }
    private val updateActivityVisibilityInteractor: UpdateActivityVisibilityInteractor by lazy {
        entryPoint.getUpdateActivityVisibilityInteractor().apply { attachInteractor() }
    }
    private val userInteractor: UserInteractor by lazy { entryPoint.getUserInteractor() }
    private val statisticsInteractor: StatisticsInteractor by lazy { entryPoint.getStatisticsInteractor().apply { attachInteractor() } }

    /**
     * Loading starts as soon as the view model is created, using the defaults, so reload is true
     * and the screen-view analytics event is logged.
     */
    init {
        fetchData()
    }

    /**
     * Leaves the screen: a NavHostController is popped through NavigationController.popBackStack,
     * and any other controller goes back through navigateBack. removeFriend calls this after a
     * deletion.
     */
    override fun onStart() {
        when (val controller = navigationController) {
            is NavHostController -> NavigationController.popBackStack(controller)
            else -> controller.navigateBack()
        }
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        (networkConnectionController.currentState() as NetworkConnectionSharedFlow).events.observeWhen(lifecycleOwner) {
            val friendFlows = viewModelFlows
            // Reload once the connection is back while the screen still shows the skeleton
            if (friendFlows.screenState.value.isSkeleton() && it) {
                fetchData()
            }
        }
    }

    override fun onDialogResult(state: AlertDialogState, result: DialogResult) {
        // Any dialog answered positively removes the friend; the dialog state is not checked, and
        // other results do nothing.
        if (result == DialogResult.POSITIVE) launchWithContext { removeFriend() }
    }

    /**
     * reload only decides whether the statistics screen-view event is logged after loading;
     * forceRefresh is passed on to getFriend.
     */
    internal fun fetchData(
        reload: Boolean = true,
        forceRefresh: Boolean = false,
    ) {
        launchWithContext {
            val friendFlows = viewModelFlows
            // The skeleton is set before the friend id check, so a missing id leaves the screen as
            // a skeleton, where observe may retry it.
            friendFlows.screenState.value = FriendProfileScreenState.Skeleton

            val friendId = getFriendId() ?: return@launchWithContext

            // The friend and statistics requests run concurrently while the user is being awaited.
            val friend = async { friendInteractor.getFriend(friendId, forceRefresh) }
            val userStatistics = async {
                // Statistics already held in the flows are reused instead of being fetched again.
                friendFlows.statistics ?: statisticsInteractor.getStatistics()
            }
            // Without a user, nothing is written to the flows and no analytics event is logged.
            val user = userInteractor.awaitData() ?: return@launchWithContext

            friendFlows.setFriendProfile(
                friend.await(),
                user,
                userStatistics.await(),
            )

            if (!reload) return@launchWithContext

            // Awaiting the same Deferred again returns the already loaded friend without making a
            // new request.
            val loadedFriend = friend.await()
            val statistics = loadedFriend.statistics

            // The event's five properties take, in order, the hidden-statistics flag (true when
            // either visibility flag is false) and the duck challenge, question, study duration and
            // video figures. Missing statistics sections are logged as null.
            getAnalyticsController().logStatisticsScreenView(
                hasBadge = !loadedFriend.showCurrentUserStatistics || !loadedFriend.showFriendStatistics,
                badgesCount = statistics?.duckChallengeStatistic?.count,
                lastHourActiveTime = statistics?.questionStatistic?.count,
                lastWeekActiveTime = statistics?.studyDurationStatistic?.duration,
                mostActiveWeekDay = statistics?.videoStatistic?.count,
            )
        }
    }

    internal suspend fun removeFriend() {
        val friendId = getFriendId() ?: return

        // The confirmation is logged before the removal request, so it is recorded even if the
        // removal throws.
        getAnalyticsController().logConfirmFriendDeletion()
        removeFriendInteractor.removeFriend(friendId)
        val friendFlows = viewModelFlows
        // The snackbar shows the friend's full name, or an empty string when no friend is loaded.
        val text = resourceUtils.getFormattedString(
            R.string.users_profile_delete_friend_snackbar_text,
            friendFlows.friend?.fullName.orEmpty()
        )
        notificationController.showPositiveSnackbarText(text)
        communityController.clearMessageEvents()

        // Runs last, after the snackbar and the clearing of message events, so the screen is left
        // only once those are done.
        onStart()
    }

    internal suspend fun updateProfileVisibility(
        source: FriendProfileUIEvent.UpdateProfileVisibilityClicked.Source,
    ) = coroutineScope {
        // Only a button click puts the hidden-statistics button into loading. The state changes
        // only when it is a Friend with Hidden statistics; every other state is kept as is.
        if (source == FriendProfileUIEvent.UpdateProfileVisibilityClicked.Source.BUTTON) {
            viewModelFlows.screenState.update {
                when (it) {
                    is FriendProfileScreenState.Friend -> when (it.statisticsState) {
                        is StatisticsState.Hidden -> it.withStatisticsState(
                            StatisticsState.Hidden(
                                buttonState = ButtonState.LOADING,
                            )
                        )

                        else -> it
                    }

                    else -> it
                }
            }
        }

        // A missing user or friend id ends the call without a server request, and any loading
        // button set above stays in place.
        val user = userInteractor.awaitData() ?: return@coroutineScope
        val friendFlows = viewModelFlows
        // The new visibility is the opposite of the current one
        val isMyProfileVisible = !friendFlows.tooltipState.value.isMyProfileVisible
        val friendId = getFriendId() ?: return@coroutineScope

        when {
            isMyProfileVisible -> getAnalyticsController().logShowMyActivityToFriend(friendId)
            else -> getAnalyticsController().logHideMyActivityFromFriend(friendId)
        }

        updateActivityVisibilityInteractor.updateActivityVisibility(
            idFriend = friendId,
            visible = isMyProfileVisible,
            errorHandler = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(apiError: ApiError?): Boolean {
                    // On a network error, the hidden flag is set back to match the visibility the
                    // user had before the toggle.
                    friendFlows.setFriendHidden(!isMyProfileVisible, user)
                    return false
                }
            }
        )

        // The friend cache is invalidated after the visibility request, before the friend may be
        // reloaded below.
        friendInteractor.clear()

        if (isMyProfileVisible) {
            val friend = friendFlows.friend
            when {
                // When the profile becomes visible and no statistics are loaded yet, the friend is
                // fetched and the whole profile is rebuilt; otherwise only the hidden flag
                // changes.
                friend?.statistics == null -> {
                    val deferredFriend = async {
                        friendInteractor.getFriend(uid = friendId, isRefresh = false)
                    }
                    val loadedFriend = deferredFriend.await()
                    val deferredStatistics = async {
                        friendFlows.statistics ?: statisticsInteractor.getStatistics()
                    }

                    friendFlows.setFriendProfile(
                        loadedFriend,
                        user,
                        deferredStatistics.await(),
                    )
                }

                else -> friendFlows.setFriendHidden(isMyProfileVisible, user)
            }
        } else {
            friendFlows.setFriendHidden(isMyProfileVisible, user)
        }
    }

    /**
     * Null when the screen has no args; fetchData, removeFriend and updateProfileVisibility all
     * return early in that case.
     */
    fun getFriendId(): String? = viewModelFlows.args?.friendId

    fun getAnalyticsController(): IFriendsAnalyticsController = analyticsController
}
