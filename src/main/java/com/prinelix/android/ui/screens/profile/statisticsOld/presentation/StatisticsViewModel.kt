/*
 * Drives the statistics profile screen. It loads the user, statistics, friends and semester digest
 * concurrently, builds one screen state from them and routes UI events to navigation, analytics
 * and the advisor controller. Loading always runs through fetchData, which starts on
 * pull-to-refresh, on reconnection while the skeleton shows, or again when the friends request
 * reports an inactive subscription. The running job is kept in fetchJob. A separate pipeline
 * combines the tutorial targets the UI has located with the current tutorial step into a tooltip
 * state, and the advisor button sets the first step. The shared flows in viewModelFlows carry
 * screen, tutorial and cached id data between the loader and the event handler.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation

import androidx.compose.ui.layout.positionInParent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.getBoundsInWindow
import com.prinelix.android.arch.utils.ext.getRoundRectInWindow
import com.prinelix.android.models.community.friends.FriendPreview
import com.prinelix.android.ui.controllers.advisor.AdvisorControllerSharedFlow
import com.prinelix.android.ui.controllers.networkConnection.NetworkConnectionSharedFlow
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.story.StoryListKind
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TextButton
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTooltipState
import com.prinelix.android.ui.controllers.advisor.implementations.StatisticsAdvisorController
import com.prinelix.android.ui.controllers.analytics.domain.dto.SubscribeButtonLocation
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.community.domain.interactors.HasNewFriendshipRequestsInteractor
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.ui.controllers.story.domain.StoryListIdsByTypeInteractor
import com.prinelix.android.ui.controllers.story.presentation.IStoryController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.dialogs.statisticsInformation.domain.dto.StatisticsInformationArgs
import com.prinelix.android.ui.screens.community.domain.interactor.FriendsInteractor
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileArgs
import com.prinelix.android.ui.screens.profile.navigation.NavEndpointsProfile
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsCommunityState
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsFlowsDTO
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsFriendItem
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsHeaderItem
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsScreenState
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTutorialStep
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.buildTileItems
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.interactor.StatisticsInteractor
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController
import com.prinelix.android.dagger.qualifiers.ProfileNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * The base class is built with the user cache flow and the advisor state flow, so both exist
 * before init runs. Three navigation controllers are injected. Several events choose between the
 * Compose controller and the legacy INavigationController by the COMMUNITY_MIGRATION flag, while
 * contacts and QR dialogs always go through dialogsNavigationController.
 */
@HiltViewModel
@Instrumented
class StatisticsViewModel @Inject constructor(
    @ProfileNavigationController internal val navigationControllerCompose: ISecondaryNavigationController,
    private val navigationController: INavigationController,
    @DialogsNavigationController private val dialogsNavigationController: ISecondaryNavigationController,
    private val userInteractor: UserInteractor,
    private val statisticsInteractor: StatisticsInteractor,
    private val resourceUtils: ResourceUtils,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    private val networkConnectionController: INetworkConnectionController,
    private val storyController: IStoryController,
    private val friendsInteractor: FriendsInteractor,
    private val storyListIdsByTypeInteractor: StoryListIdsByTypeInteractor,
    internal val advisorController: StatisticsAdvisorController,
    private val featureController: IFeatureController,
    hasNewRequestsInteractor: HasNewFriendshipRequestsInteractor
) : CommonFlowViewModel<StatisticsViewState, StatisticsFlows, EmptyArgs>(
    StatisticsFlows(
        userInteractor.observe(userInteractor.cacheName),
        (advisorController.currentState() as AdvisorControllerSharedFlow).stateFlow
    )
),
    IComposeNavigationViewModel {

    /**
     * Holds the most recently launched fetch. observe refetches only when this job exists and has
     * finished, so while it is null no reconnection fetch happens. Pull-to-refresh and the
     * subscription retry overwrite it without cancelling the previous job.
     */
    private var fetchJob: Job? = null

    init {
        addInteractors(statisticsInteractor, friendsInteractor, storyListIdsByTypeInteractor)
        advisorController.restoreState(this, SavedStateHandle())

        launchWithContext {
            viewModelFlows.run {
                // Recomputes the tooltip whenever either the located targets or the step changes.
                // A step chosen before its target has been measured shows nothing until
                // TutorialTargetLocated supplies that target.
                tutorialTargets.combine(tutorialStep) { targets, step ->
                    val tutorialAction = { viewModelFlows.tutorialStep.value = null }
                    val target = step?.let(targets::get)
                    // A null state hides the tooltip: either no tutorial is running or the UI has
                    // not yet reported the target for this step.
                    if (step == null || target == null) {
                        return@combine null
                    }
                    // Back and Next move one ordinal through StatisticsTutorialStep.entries, and
                    // getOrNull yields null past either end, which ends the tutorial like a
                    // dismiss. The currentStep numbers are written per step rather than taken from
                    // the ordinal, so reordering the enum means updating them by hand.
                    val tooltip = when (step) {
                        StatisticsTutorialStep.AVERAGE_VALUE -> TutorialTooltipState(
                            title = resourceUtils.getStringById(R.string.tutorial_average_value_title),
                            explanation = resourceUtils.getStringById(R.string.tutorial_average_value_explanation),
                            currentStep = 2,
                            totalSteps = StatisticsTutorialStep.entries.size,
                            firstButton = TextButton(
                                text = resourceUtils.getStringById(R.string.general_back_text),
                                onClick = {
                                    tutorialStep.update { current ->
                                        current?.let { StatisticsTutorialStep.entries.getOrNull(it.ordinal - 1) }
                                    }
                                }
                            ),
                            secondButton = TextButton(
                                text = resourceUtils.getStringById(R.string.tutorial_next_button_text),
                                onClick = {
                                    tutorialStep.update { current ->
                                        current?.let { StatisticsTutorialStep.entries.getOrNull(it.ordinal + 1) }
                                    }
                                }
                            ),
                            onDismissClicked = tutorialAction
                        )

                        // Third of the numbered steps: the second button finishes by clearing the
                        // step instead of advancing.
                        StatisticsTutorialStep.STUDY_DURATION_TILE -> TutorialTooltipState(
                            title = resourceUtils.getStringById(R.string.tutorial_study_duration_title),
                            explanation = resourceUtils.getStringById(R.string.tutorial_study_duration_explanation),
                            currentStep = 3,
                            totalSteps = StatisticsTutorialStep.entries.size,
                            firstButton = TextButton(
                                text = resourceUtils.getStringById(R.string.general_back_text),
                                onClick = {
                                    tutorialStep.update { current ->
                                        current?.let { StatisticsTutorialStep.entries.getOrNull(it.ordinal - 1) }
                                    }
                                }
                            ),
                            secondButton = TextButton(
                                text = resourceUtils.getStringById(R.string.tutorial_finsh_button_text),
                                onClick = tutorialAction
                            ),
                            onDismissClicked = tutorialAction,
                        )

                        // Step numbered 1 has only a Next button, since there is nothing to go
                        // back to.
                        StatisticsTutorialStep.SEGMENT_PILL -> TutorialTooltipState(
                            title = resourceUtils.getStringById(R.string.tutorial_segment_pill_title),
                            explanation = resourceUtils.getStringById(R.string.tutorial_segment_pill_explanation),
                            currentStep = 1,
                            totalSteps = StatisticsTutorialStep.entries.size,
                            secondButton = TextButton(
                                text = resourceUtils.getStringById(R.string.tutorial_next_button_text),
                                onClick = {
                                    tutorialStep.update { current ->
                                        current?.let { StatisticsTutorialStep.entries.getOrNull(it.ordinal + 1) }
                                    }
                                }
                            ),
                            onDismissClicked = tutorialAction
                        )
                    }
                    TutorialState(target, tooltip)
                }.collect { tutorialState.value = it }
            }
        }

        launchWithContext {
            // Reports each shown step as a one-based count, so ordinal 0 is sent as 1. A null
            // step, meaning the tutorial ended, sends nothing.
            viewModelFlows.tutorialStep.collect { step ->
                if (step == null) {
                    return@collect
                }
                analyticsController.trackCountUpdate(step.ordinal + 1)
            }
        }

        launchWithContext {
            // Keeps the new-requests badge in sync without refetching. Null cache values are
            // dropped, and only a loaded Statistics state is changed, so a skeleton is left alone.
            // A null communityState (a user without subscription) stays null because the copy is
            // null-safe.
            hasNewRequestsInteractor.observe<Boolean>(hasNewRequestsInteractor.cacheKeyName)
                .filterNotNull()
                .collect { hasNewRequests ->
                    val currentState = viewModelFlows.screenState.value

                    if (currentState is StatisticsScreenState.Statistics) {
                        val currentCommunity = currentState.communityState

                        viewModelFlows.screenState.value = currentState.copy(
                            communityState = currentCommunity?.copy(
                                hasNewRequests = hasNewRequests
                            )
                        )
                    }
                }
        }
    }

    /**
     * A NavHostController pops its back stack directly, while any other controller implementation
     * goes through navigateBack.
     */
    override fun onStart() {
        if (navigationController is NavHostController) {
            navigationController.popBackStack()
        } else {
            navigationController.navigateBack()
        }
    }


    /**
     * A refetch needs all three conditions at once: the screen is still a skeleton, the previous
     * fetch has finished, and the event reports a connection.
     */
    override fun observe(lifecycleOwner: LifecycleOwner) {
        (networkConnectionController.currentState() as NetworkConnectionSharedFlow).events
            .observeWhen(lifecycleOwner) { isConnected ->
                if (viewModelFlows.screenState.value.isSkeleton && fetchJob?.isActive == false && isConnected) {
                    // isRefresh false passes isNeedFetch false to reloadUser.
                    // refreshSemesterDigest true turns on the layout analytics at the end of
                    // fetchData.
                    fetchJob = launchWithContext { fetchData(isRefresh = false, refreshSemesterDigest = true) }
                }
            }
    }

    /**
     * Starts the first load when the screen opens, with the layout analytics of a reconnection
     * load.
     */
    fun fetchData() {
        fetchJob = launchWithContext { fetchData(isRefresh = false, refreshSemesterDigest = true) }
    }

    /**
     * Passes the current subscription flag to the advisor animation; the flag is null when no user
     * data is available.
     */
    fun animateAdvisor() {
        launchWithContext {
            advisorController.animateAdvisor(keyboardOpened = hasActiveSubscription()) {}
        }
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private suspend fun CoroutineScope.fetchData(isRefresh: Boolean, refreshSemesterDigest: Boolean) {
        val user = getUser(isRefresh)

        val deferredStatistics = async {
            statisticsInteractor.getStatistics()
        }

        val deferredFriends = if (user?.hasActiveSubscription == true) {
            async {
                fetchFriends(refreshSemesterDigest)
            }
        } else {
            null
        }

        val deferredSemesterDigestStoryListId = async {
            fetchSemesterDigest()
        }

        // By the time a missing user is detected the other requests are already started. The
        // method shows a generic error and returns without touching screenState.
        if (user == null) {
            showApiError(ApiError())
            return
        }

        val statistics = deferredStatistics.await()
        val friendsResponse = deferredFriends?.await()
        val storyListId = deferredSemesterDigestStoryListId.await()

        // Cached for the click handlers. DuckChallengeClicked and SemesterDigestButtonClicked read
        // these ids and do nothing while they are null.
        viewModelFlows.flowsDto = StatisticsFlowsDTO(
            duckChallengeStoryId = statistics.duckChallengeStatistic.storyId,
            semesterDigestStoryListId = storyListId
        )

        // Sharing the profile is offered to users with an active subscription.
        val headerItem = StatisticsHeaderItem(
            name = user.fullName.orEmpty(),
            grade = user.grade?.name.orEmpty(),
            department = user.department?.name,
            isShareProfileButtonVisible = user.hasActiveSubscription,
        )

        // The user's own statistics are compared with their own averages, so no second user.
        val tileItems = statistics.buildTileItems(
            user1Avatar = user.avatar?.optImage.orEmpty(),
            user2Avatar = null,
            user1Name = null,
            statisticsDto = null
        )

        // The digest banner appears only when a digest story list id was found. The subscription
        // banner appears only for users without an active subscription.
        val screenState = StatisticsScreenState.Statistics(
            tileItems = tileItems,
            headerItem = headerItem,
            hasSemesterDigestBanner = storyListId != null,
            hasSubscriptionBanner = user.hasActiveSubscription.not(),
            communityState = friendsResponse?.let {
                // A non-empty friend list gets an AddFriendButton appended as its last item, so
                // two friends give three items. An empty list stays empty, without the button.
                StatisticsCommunityState(
                    friends = if (it.friends.isEmpty()) {
                        persistentListOf()
                    } else {
                        (it.friends.filterIsInstance<FriendPreview>().map { friend ->
                            StatisticsFriendItem.Friend(
                                id = friend.id,
                                fullName = friend.fullName,
                                avatarUrl = friend.avatar.optImage,
                                isOnline = friend.isOnline,
                            )
                        } + StatisticsFriendItem.AddFriendButton).toPersistentList()
                    },
                    hasNewRequests = it.hasNewFriendshipRequests,
                )
            },
        )

        // Publishing this state replaces the skeleton, which also stops observe from triggering
        // further reconnection fetches.
        viewModelFlows.screenState.value = screenState

        // Runs on every successful load, refreshes included, each time launching a new advisor
        // button setup.
        initAdvisorButton()

        // Only loads with refreshSemesterDigest set send layout analytics: the reconnection fetch
        // and any subscription retry that inherits the flag, but not pull-to-refresh. getCompleted
        // cannot throw here because the deferred was already awaited above.
        if (refreshSemesterDigest) {
            val statistics = deferredStatistics.getCompleted()
            // trackLayoutChange is the statistics screen view event; its arguments are, in order,
            // the duck challenge count, questions count, study time, videos watched and the
            // subscription flag.
            analyticsController.trackLayoutChange(
                statistics.duckChallengeStatistic.count,
                statistics.questionStatistic.count,
                statistics.studyDurationStatistic.duration,
                statistics.videoStatistic.count,
                user.hasActiveSubscription
            )
        }
    }

    /**
     * Requests friends with a null first argument and an error handler. On SUBSCRIPTION_NOT_ACTIVE
     * the handler launches a new fetchData with isRefresh true, so reloadUser is asked to fetch,
     * and returns true. Any other error type, or a null error, returns false. The
     * refreshSemesterDigest flag is passed on so the retry keeps the analytics behaviour of the
     * load that started it.
     */
    private suspend fun fetchFriends(refreshSemesterDigest: Boolean) =
        friendsInteractor.getFriends(null, object : ISimpleNetworkErrorResponse {
            override suspend fun onNetworkError(error: ApiError?): Boolean {
                return if (error?.type == ApiErrorType.SUBSCRIPTION_NOT_ACTIVE) {
                    fetchJob = launchWithContext { fetchData(true, refreshSemesterDigest) }
                    true
                } else {
                    false
                }
            }
        })

    /**
     * The advisor receives the subscription flag, an action that starts the tutorial and an empty
     * second action.
     */
    private fun initAdvisorButton() {
        launchWithContext {
            advisorController.initAdvisorButton(
                hasActiveSubscription(),
                // The advisor button starts the tutorial from its first step
                { viewModelFlows.tutorialStep.value = StatisticsTutorialStep.entries.first() },
                {}
            )
        }
    }

    /**
     * Suspends until the user interactor provides data, and yields null when there is no user.
     */
    private suspend fun hasActiveSubscription(): Boolean? {
        return userInteractor.awaitData()?.hasActiveSubscription
    }

    /**
     * Takes the first id among the DIGEST story lists. The result is null when the interactor has
     * no list for that kind.
     */
    private suspend fun fetchSemesterDigest(): String? {
        return storyListIdsByTypeInteractor.getStoryListIdsByType(StoryListKind.DIGEST)?.firstOrNull()
    }

    /**
     * Progress is switched off for the reload and switched back on once reloadUser returns.
     * isRefresh decides whether reloadUser fetches.
     */
    private suspend fun getUser(isRefresh: Boolean): User? {
        return userInteractor.reloadUser(bypassCache = isRefresh, showProgress = false)
            .also { userInteractor.progressEnabled = true }
    }

    /**
     * Each UI event maps to one action. Friend, community and information screens use the Compose
     * controller when COMMUNITY_MIGRATION is enabled and the legacy controller otherwise.
     */
    fun onUiEvent(uiEvent: StatisticsUIEvent) {
        when (uiEvent) {
            // AddFriendClicked and FindFriendsClicked open the same contacts endpoint.
            StatisticsUIEvent.AddFriendClicked -> dialogsNavigationController.navigateWithArgs(NavEndpoint.FRIENDS_FROM_CONTACTS)

            StatisticsUIEvent.AvatarEditClicked -> viewModelFlows.avatarSelectorVisible.value = true
            StatisticsUIEvent.AvatarSelectorDismissed -> viewModelFlows.avatarSelectorVisible.value = false

            is StatisticsUIEvent.FriendClicked -> {
                if (featureController.isEnabled(Feature.COMMUNITY_MIGRATION)) {
                    navigationControllerCompose.navigateWithArgs(NavEndpoint.FRIEND, FriendProfileArgs(uiEvent.id))
                } else {
                    navigationController.navigateWithArgs(NavEndpoint.FRIEND, FriendProfileArgs(uiEvent.id))
                }
            }

            StatisticsUIEvent.SeeAllFriendsClicked -> {
                if (featureController.isEnabled(Feature.COMMUNITY_MIGRATION)) {
                    navigationControllerCompose.navigateWithArgs(NavEndpoint.COMMUNITY)
                } else {
                    navigationController.navigateWithArgs(NavEndpoint.COMMUNITY)
                }
            }

            StatisticsUIEvent.FindFriendsClicked -> {
                dialogsNavigationController.navigateWithArgs(NavEndpoint.FRIENDS_FROM_CONTACTS)
            }

            StatisticsUIEvent.PulledToRefresh -> {
                // Switching to the skeleton first shows loading at once. If this fetch ends
                // without publishing content, the screen also stays eligible for a reconnection
                // refetch.
                viewModelFlows.screenState.value = StatisticsScreenState.Skeleton
                // isRefresh true asks reloadUser to fetch. refreshSemesterDigest false skips the
                // layout analytics.
                fetchJob = launchWithContext { fetchData(true, refreshSemesterDigest = false) }
            }

            is StatisticsUIEvent.TilesBlockPositioned -> {
                // Stores the block's position relative to its parent layout, not to the window.
                viewModelFlows.tilesBlockCoordinates = uiEvent.coordinates.positionInParent()
            }

            StatisticsUIEvent.ShareProfileClicked -> {
                dialogsNavigationController.navigateWithArgs(NavEndpoint.MY_QR)
            }

            is StatisticsUIEvent.Scroll -> {
                // Lets the advisor react to whether the list has been scrolled to its end.
                advisorController.onScroll(uiEvent.isScrolledToEnd)
            }

            is StatisticsUIEvent.InformationClicked -> {
                // The statistic type is tracked whichever controller opens the information screen.
                if (featureController.isEnabled(Feature.COMMUNITY_MIGRATION)) {
                    navigationControllerCompose.navigateWithArgs(NavEndpoint.STATISTICS_INFORMATION, StatisticsInformationArgs(uiEvent.type))
                } else {
                    navigationController.navigateWithArgs(NavEndpoint.STATISTICS_INFORMATION, StatisticsInformationArgs(uiEvent.type))
                }

                analyticsController.trackStatisticViewed(uiEvent.type)
            }

            StatisticsUIEvent.SettingsClicked -> {
                navigationControllerCompose.navigateWithArgs(NavEndpointsProfile.profileMain)
            }

            StatisticsUIEvent.DuckChallengeClicked -> {
                // The id stays null until a fetch has completed, so taps before loading do
                // nothing.
                val storyId = viewModelFlows.flowsDto?.duckChallengeStoryId

                if (storyId != null) {
                    navigationController.navigateWithArgs(NavEndpoint.STORY_QUIZ, StoryQuizArgs(storyId))
                }
            }

            StatisticsUIEvent.SubscribeClicked -> {
                when {
                    // With UULA_FUTURE_FROM_APP enabled the call goes to canNavigate for HOME;
                    // otherwise the courses screen opens. The subscribe tap is tracked in both
                    // branches.
                    featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP) -> {
                        navigationController.canNavigate(NavEndpoint.HOME, false)
                    }
                    else -> {
                        navigationController.navigateWithArgs(NavEndpoint.COURSES)
                    }
                }

                analyticsController.trackSubscribeButton(SubscribeButtonLocation.STATISTICS_PAGE, null)
            }

            StatisticsUIEvent.SemesterDigestButtonClicked -> {
                // Opens the digest only when the last load found a list id, the same condition
                // that shows hasSemesterDigestBanner.
                viewModelFlows.flowsDto?.semesterDigestStoryListId?.let { semesterDigestId ->
                    storyController.openStoryDetails(semesterDigestId, null)
                }
            }

            is StatisticsUIEvent.TutorialTargetLocated -> {
                // Adds or replaces the target for this step, and the map change re-runs the
                // tutorial combine. For example, with AVERAGE_VALUE active and only SEGMENT_PILL
                // located, no tooltip shows until AVERAGE_VALUE's target arrives.
                viewModelFlows.tutorialTargets.update { currentTargets ->
                    currentTargets + (uiEvent.step to TutorialTarget(uiEvent.coordinates.getRoundRectInWindow(uiEvent.radius), uiEvent.coordinates.getBoundsInWindow()))
                }
            }

            StatisticsUIEvent.UserInteraction -> trackUserInteraction()

            StatisticsUIEvent.BackClicked -> onStart()
        }
    }

    /**
     * Any user interaction clears the advisor's transient flags.
     */
    private fun trackUserInteraction() {
        advisorController.clearTransientFlags()
    }
}
