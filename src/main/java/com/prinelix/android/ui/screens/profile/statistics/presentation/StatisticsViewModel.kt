/*
 * Drives the profile statistics screen. It reloads the user, fetches statistics, friends and a
 * digest story list in parallel, and folds the results into one StatisticsScreenState.Statistics
 * value held in viewModelFlows.screenState. A separate coroutine keeps the friendship-request flag
 * in that state current. Another builds the tutorial tooltip from the step in errorState and the
 * targets in mapState. Tutorial buttons move the step back or forward through
 * StatisticsTutorialStep.entries, and moving past either end clears it. observe must be called
 * with a lifecycle owner so that connection events can restart a fetch that has finished.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.statistics.StudyDurationTopSegment
import com.prinelix.android.models.story.StoryListKind
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TextButton
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTooltipState
import com.prinelix.android.ui.controllers.advisor.implementations.StatisticsAdvisorController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.community.domain.interactors.HasNewFriendshipRequestsInteractor
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.ui.controllers.story.domain.StoryListIdsByTypeInteractor
import com.prinelix.android.ui.controllers.story.presentation.IStoryController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.community.domain.interactor.FriendsInteractor
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.PercentSegment
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsCommunityState
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsFlowsDTO
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsFriendItem
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsHeaderItem
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsScreenState
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTileItem
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTutorialStep
import com.prinelix.android.ui.screens.profile.statistics.domain.interactor.StatisticsInteractor
import com.prinelix.android.models.user.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController
import com.prinelix.android.dagger.qualifiers.ProfileNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * The shared viewModelFlows are built before the body runs, from the user interactor's data flow
 * and the advisor controller's action flow. hasNewFriendshipRequestsInteractor is used only while
 * init runs, so it is not kept as a field.
 */
@HiltViewModel
class StatisticsViewModel @Inject constructor(
    @ProfileNavigationController private val composeNavigationController: ISecondaryNavigationController,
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
    private val advisorController: StatisticsAdvisorController,
    private val featureController: IFeatureController,
    hasNewFriendshipRequestsInteractor: HasNewFriendshipRequestsInteractor,
) : CommonFlowViewModel<StatisticsViewState, StatisticsFlows, EmptyArgs>(
    viewModelFlows = StatisticsFlows(
        userFlow = userInteractor.stateFlow(userInteractor.dataState),
        actionFlow = advisorController.flows().actionFlow,
    )
),
    IComposeNavigationViewModel {

    /**
     * Holds the most recent fetch coroutine. observe reads its isActive flag to decide whether a
     * reconnect may start another fetch. The subscription-error handler in fetchData replaces it
     * with a forced reload.
     */
    private var fetchJob: Job? = null

    init {
        // Registers the interactors whose work this screen runs, so the base view model can manage
        // them with its own lifecycle.
        addInteractors(
            statisticsInteractor,
            friendsInteractor,
            storyListIdsByTypeInteractor,
        )
        // Passes a newly created, empty SavedStateHandle, so the advisor restores from that handle
        // rather than from the view model's own saved state.
        advisorController.restoreState(
            viewModel = this,
            savedStateHandle = SavedStateHandle(),
        )
        launchWithContext {
            // Recomputes the tooltip whenever either the target map or the current step changes. A
            // null result from tutorialState is written as well, which hides any tooltip.
            combine(viewModelFlows.mapState, viewModelFlows.errorState) { targets, step ->
                tutorialState(targets, step)
            }.collect { state ->
                viewModelFlows.selectedState.value = state
            }
        }
        launchWithContext {
            // Reports each non-null step as a 1-based number (ordinal 0 is sent as 1). Clearing
            // the step to null sends nothing.
            viewModelFlows.errorState.collect { step ->
                if (step != null) {
                    analyticsController.trackCountUpdate(step.ordinal + 1)
                }
            }
        }
        launchWithContext {
            // Null emissions are dropped, so the flag is only applied once the interactor has a
            // value.
            hasNewFriendshipRequestsInteractor.stateFlow(hasNewFriendshipRequestsInteractor.dataState)
                .filterNotNull()
                .collect { hasNewRequests ->
                    val screenState =
                        viewModelFlows.screenState.value as? StatisticsScreenState.Statistics
                            ?: return@collect
                    // Rebuilds the loaded state, changing only the friendship-request flag in the
                    // community section. If the screen is not yet in the Statistics state, the
                    // update is skipped. If communityState is null, for example when friends were
                    // never fetched, it stays null.
                    viewModelFlows.screenState.value = StatisticsScreenState.Statistics(
                        tileItems = screenState.tileItems,
                        headerItem = screenState.headerItem,
                        hasSubscriptionBanner = screenState.hasSubscriptionBanner,
                        hasSemesterDigestBanner = screenState.hasSemesterDigestBanner,
                        communityState = screenState.communityState?.copy(
                            hasNewFriendshipRequests = hasNewRequests,
                        ),
                    )
                }
        }
    }

    /**
     * Returns null when no step is active or when the step has no measured target yet. In either
     * case the combine above clears the tooltip.
     */
    private fun tutorialState(
        targets: Map<StatisticsTutorialStep, TutorialTarget>,
        step: StatisticsTutorialStep?,
    ): TutorialState? {
        // Shared by the dismiss action and the final finish button. Setting the step to null ends
        // the tutorial.
        val closeTutorial = { viewModelFlows.errorState.value = null }
        val currentStep = step ?: return null
        val target = targets[currentStep] ?: return null
        // Moves to the previous entry by ordinal. From the first entry, getOrNull(-1) yields null,
        // which closes the tutorial instead of throwing.
        val showPreviousStep = {
            viewModelFlows.errorState.value =
                StatisticsTutorialStep.entries.getOrNull(currentStep.ordinal - 1)
        }
        // Moves to the next entry by ordinal. From the last entry, the index runs past the list,
        // getOrNull yields null, and the tutorial closes.
        val showNextStep = {
            viewModelFlows.errorState.value =
                StatisticsTutorialStep.entries.getOrNull(currentStep.ordinal + 1)
        }
        return TutorialState(
            target = target,
            tooltipState = when (currentStep) {
                // The currentStep numbers in these branches are fixed values, not taken from the
                // ordinal. They must be kept in line with the order of
                // StatisticsTutorialStep.entries, or the tooltip counter will disagree with the
                // back and next navigation.
                StatisticsTutorialStep.SEGMENT_PILL -> TutorialTooltipState(
                    title = resourceUtils.getStringById(R.string.statistics_tutorial_segment_title),
                    description = resourceUtils.getStringById(R.string.statistics_tutorial_segment_description),
                    stepCount = StatisticsTutorialStep.entries.size,
                    currentStep = 1,
                    secondButton = TextButton(
                        text = resourceUtils.getStringById(R.string.about_app_public_offer_title),
                        onClick = showNextStep,
                    ),
                    onDismissClicked = closeTutorial,
                )

                // Middle step. It offers both back and next buttons, and dismissing it clears the
                // step.
                StatisticsTutorialStep.AVERAGE_VALUE -> TutorialTooltipState(
                    title = resourceUtils.getStringById(R.string.statistics_tutorial_counter_title),
                    description = resourceUtils.getStringById(R.string.statistics_tutorial_counter_description),
                    stepCount = StatisticsTutorialStep.entries.size,
                    currentStep = 2,
                    firstButton = TextButton(
                        text = resourceUtils.getStringById(R.string.common_back),
                        onClick = showPreviousStep,
                    ),
                    secondButton = TextButton(
                        text = resourceUtils.getStringById(R.string.about_app_public_offer_title),
                        onClick = showNextStep,
                    ),
                    onDismissClicked = closeTutorial,
                )

                // Final step. Its second button closes the tutorial rather than advancing, so the
                // flow ends here even though showNextStep would also yield null.
                StatisticsTutorialStep.STUDY_DURATION_TILE -> TutorialTooltipState(
                    title = resourceUtils.getStringById(R.string.statistics_tutorial_study_duration_title),
                    description = resourceUtils.getStringById(R.string.statistics_tutorial_study_duration_description),
                    stepCount = StatisticsTutorialStep.entries.size,
                    currentStep = 3,
                    firstButton = TextButton(
                        text = resourceUtils.getStringById(R.string.common_back),
                        onClick = showPreviousStep,
                    ),
                    secondButton = TextButton(
                        text = resourceUtils.getStringById(R.string.statistics_tutorial_finish_button),
                        onClick = closeTutorial,
                    ),
                    onDismissClicked = closeTutorial,
                )
            },
        )
    }

    /**
     * Returns the first id of the digest story list, or null when the interactor returns no list.
     * fetchData uses a non-null result both to show the semester digest banner and to store the id
     * in flowsDto.
     */
    private suspend fun fetchSemesterDigest(): String? {
        return storyListIdsByTypeInteractor.getStoryListIdsByType(StoryListKind.DIGEST)
            ?.firstOrNull()
    }

    /**
     * Switches off the interactor's progress display only around this reload, then turns it back
     * on, so this screen's own loading state is the one shown. A null user is passed on to
     * fetchData, which turns it into an error.
     */
    private suspend fun getUser(forceReload: Boolean): User? {
        userInteractor.progressEnabled = false
        val user = userInteractor.reloadUser(forceReload)
        userInteractor.progressEnabled = true
        return user
    }

    /**
     * Waits for the user data and reads its subscription flag. The result is null when no user
     * data is available.
     */
    private suspend fun hasActiveSubscription(): Boolean? {
        return userInteractor.awaitData()?.hasActiveSubscription
    }

    /**
     * Runs on its own coroutine because the subscription check suspends. It is handed to the
     * advisor button as its callback.
     */
    private fun animateAdvisor() {
        launchWithContext {
            advisorController.animateAdvisor(hasActiveSubscription()) {}
        }
    }

    /**
     * On back press, it leaves the current destination. It pops the back stack directly
     * if the navigation controller is a NavHostController, and otherwise delegates to
     * navigateBack.
     */
    override fun onStart() {
        if (navigationController is NavHostController) {
            navigationController.popBackStack()
        } else {
            navigationController.navigateBack()
        }
    }

    /**
     * The collection is tied to the given lifecycle owner through launchWhen, so connection events
     * are only handled while that owner is in the default observe state.
     */
    override fun observe(lifecycleOwner: LifecycleOwner) {
        val connectionEvents = networkConnectionController.flows().events
        // Retries loading once the connection is back.
        CommonViewModel.launchWhen(lifecycleOwner, CommonViewModel.DEFAULT_OBSERVE_STATE) {
            // A new fetch starts only when three things hold: the current screen state allows a
            // reload, a previous fetch job exists and is no longer active, and the event reports a
            // connection. A reconnect therefore cannot start a second fetch alongside a running
            // one.
            connectionEvents.collect { isConnected ->
                if (viewModelFlows.screenState.value.canReload()) {
                    if (fetchJob?.isActive == false && isConnected) {
                        // Reloads without forcing a fresh user and with analytics tracking on.
                        fetchJob = launchWithContext { fetchData(false, true) }
                    }
                }
            }
        }
    }

    /**
     * Runs as an extension on the launching scope, so the async calls below are children of the
     * fetch job. The statistics, friends and digest requests start at the same time after the user
     * is loaded. Their results are awaited only once the user is known to be present.
     */
    private suspend fun CoroutineScope.fetchData(forceReload: Boolean, trackAnalytics: Boolean) {
        val user = getUser(forceReload)
        val statisticsDeferred = async { statisticsInteractor.fetchStatistics() }
        // Friends are requested only for a user with an active subscription. Otherwise the
        // deferred is null and communityState ends up null.
        val friendsResponseDeferred = user
            ?.takeIf { it.hasActiveSubscription }
            ?.let {
                async {
                    friendsInteractor.getFriends(
                        limit = null,
                        networkErrorResponse = object : ISimpleNetworkErrorResponse {
                            // Returns true to mark the error as handled when the server reports an
                            // inactive subscription, after starting a new fetch that forces a user
                            // reload so the subscription flag is refreshed. Any other error, or a
                            // null error, returns false and is left to the default handling.
                            override suspend fun onNetworkError(error: ApiError?): Boolean {
                                if (error?.type == ApiErrorType.SUBSCRIPTION_NOT_ACTIVE) {
                                    fetchJob = launchWithContext {
                                        fetchData(true, trackAnalytics)
                                    }
                                    return true
                                }
                                return false
                            }
                        },
                    )
                }
            }
        val semesterDigestIdDeferred = async { fetchSemesterDigest() }
        // The requests started above are already running. A missing user still ends the fetch with
        // a generic API error and no screen update.
        if (user == null) {
            showApiError(ApiError())
            return
        }
        val statisticsDto = statisticsDeferred.await()
        val friendsResponse = friendsResponseDeferred?.await()
        val semesterDigestId = semesterDigestIdDeferred.await()
        // Stores the ids that later actions on the screen need: the duck challenge story and the
        // semester digest.
        viewModelFlows.flowsDto = StatisticsFlowsDTO(
            duckChallengeStoryId = statisticsDto.duckChallengeStatistic.storyId,
            semesterDigestStoryListId = semesterDigestId,
        )
        // Builds the whole loaded state in one assignment, so observers never see a partly filled
        // screen.
        viewModelFlows.screenState.value = StatisticsScreenState.Statistics(
            tileItems = persistentListOf(
                StatisticsTileItem.StudyDuration(
                    topSegment = statisticsDto.studyDurationStatistic.topSegment
                        ?: StudyDurationTopSegment.TIME_TO_STUDY,
                    currentHours = statisticsDto.studyDurationStatistic.duration / 60 / 60,
                    currentMinutes = statisticsDto.studyDurationStatistic.duration / 60 % 60,
                    averageHours = statisticsDto.studyDurationStatistic.avgDuration / 60 / 60,
                    averageMinutes = statisticsDto.studyDurationStatistic.avgDuration / 60 % 60,
                ),
                StatisticsTileItem.VideosWatched(
                    currentValue = statisticsDto.videoStatistic.count,
                    averageValue = statisticsDto.videoStatistic.avgCount,
                    topSegment = PercentSegment.fromPercent(statisticsDto.videoStatistic.percentSegment),
                ),
                StatisticsTileItem.QuestionsAnswered(
                    currentValue = statisticsDto.questionStatistic.count,
                    averageValue = statisticsDto.questionStatistic.avgCount,
                    topSegment = PercentSegment.fromPercent(statisticsDto.questionStatistic.percentSegment),
                    previewAvatar = user.avatar?.optImage.orEmpty(),
                ),
                StatisticsTileItem.DuckChallenge(
                    currentValue = statisticsDto.duckChallengeStatistic.count,
                    isButtonVisible = statisticsDto.duckChallengeStatistic.storyId != null,
                ),
            ),
            headerItem = StatisticsHeaderItem(
                userFullName = user.fullName ?: "",
                userGrade = user.grade?.name.orEmpty(),
                userDepartmentId = user.department?.departmentName,
                hasActiveSubscription = user.hasActiveSubscription,
            ),
            hasSubscriptionBanner = !user.hasActiveSubscription,
            hasSemesterDigestBanner = semesterDigestId != null,
            communityState = friendsResponse?.let {
                // A non-empty friend list gets a trailing AddFriendButton, so two friends produce
                // three items. An empty list stays empty, with no add button.
                StatisticsCommunityState(
                    friends = if (it.friends.isEmpty()) {
                        persistentListOf()
                    } else {
                        (
                            it.friends.map { friend ->
                                StatisticsFriendItem.Friend(
                                    id = friend.id,
                                    fullName = friend.fullName,
                                    avatarUrl = friend.avatar.optImage,
                                    isOnline = friend.isOnline,
                                )
                            } + StatisticsFriendItem.AddFriendButton
                        ).toPersistentList()
                    },
                    hasNewFriendshipRequests = it.hasNewFriendshipRequests,
                )
            },
        )
        // Set up on a separate coroutine so that the subscription lookup does not delay the rest
        // of this fetch. The advisor's click callback starts the advisor animation.
        launchWithContext {
            advisorController.initAdvisorButton(
                hasActiveSubscription(),
                { animateAdvisor() },
                {},
            )
        }
        // The tracking flag is set by the caller. Reconnect fetches pass true, and the
        // subscription-error reload passes on whatever flag the failing fetch had.
        if (trackAnalytics) {
            analyticsController.trackLayoutChange(
                statisticsDto.duckChallengeStatistic.count,
                statisticsDto.questionStatistic.count,
                statisticsDto.studyDurationStatistic.duration,
                statisticsDto.videoStatistic.count,
                user.hasActiveSubscription,
            )
        }
    }
}
