/*
 * Drives the daily goals screen. When the interactor's goals flow has no value yet, it shows
 * skeleton widgets, fetches the goals, and compares them with the date, ticket count and per-goal
 * progress saved on the previous visit; depending on the result it may show a congratulations
 * image before publishing states. applyResponse turns one response into the widget, banner and
 * raffle states held in viewModelFlows, stores a fresh snapshot in preferences, and starts a
 * countdown job that ticks the raffle timer and reloads everything when it reaches zero. When the
 * flow already has data, the screen only sends a view analytics event with per-goal progress.
 * Tutorial steps are persisted from init and restored on each apply.
 */
package com.prinelix.android.ui.screens.goals.main.presentation

import androidx.lifecycle.LifecycleOwner
import com.amplitude.ampli.GoalsScreenView
import com.amplitude.ampli.ampli
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ImagesUtils
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.goals.DailyGoalsResponse
import com.prinelix.android.models.goals.Goal
import com.prinelix.android.models.goals.Raffle
import com.prinelix.android.models.goals.UserDailyGoal
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.analytics.presentation.goals.DailyGoalsAnalyticsController
import com.prinelix.android.ui.controllers.audio.AudioController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.notificationChecker.INotificationCheckerController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.goals.main.data.GoalsPreferences
import com.prinelix.android.ui.screens.goals.main.domain.dto.ActiveRaffleWidgetState
import com.prinelix.android.ui.screens.goals.main.domain.dto.CongratulationsState
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalItem
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsSaveableState
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsTutorialStep
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsWidgetState
import com.prinelix.android.ui.screens.goals.main.domain.dto.RaffleBanner
import com.prinelix.android.ui.screens.goals.main.domain.dto.RaffleWithResults
import com.prinelix.android.ui.screens.goals.main.domain.entity.ActiveRaffleEntity
import com.prinelix.android.ui.screens.goals.main.domain.entity.buildRaffleBanner
import com.prinelix.android.ui.screens.goals.main.domain.interactor.DailyGoalsInteractor
import com.prinelix.android.ui.screens.goals.main.domain.interactor.MarkRaffleAsSeenInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.time.delay
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.EnumMap
import java.util.Locale
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.GoalsNavigationController

/**
 * The base class receives the user flow and a lambda reading preferences.isTutorialEnabled, so the
 * tutorial flag is read from preferences through isTutorialEnabled() rather than passed in as a
 * fixed value.
 */
@HiltViewModel
@Suppress("TooManyFunctions", "LongParameterList")
class GoalsViewModel @Inject constructor(
    internal val navigationController: INavigationController,
    @GoalsNavigationController internal val navigationControllerCompose: ISecondaryNavigationController,
    val resourceUtils: ResourceUtils,
    val localeUtil: LocaleUtil,
    private val preferences: GoalsPreferences,
    private val dailyGoalsInteractor: DailyGoalsInteractor,
    private val markRaffleAsSeenInteractor: MarkRaffleAsSeenInteractor,
    internal val audioController: AudioController,
    private val notificationCheckerController: INotificationCheckerController,
    internal val dailyGoalsAnalyticsController: DailyGoalsAnalyticsController,
    internal val featureController: IFeatureController,
    userInteractor: UserInteractor
) : CommonFlowViewModel<
    GoalsViewState,
    GoalsFlows,
    EmptyArgs
    >(GoalsFlows(userInteractor.observe<User>(userInteractor.cacheName)) { preferences.isTutorialEnabled }),
    IComposeNavigationViewModel {

    // Holds the running countdown so that each new response cancels the previous ticker before
    // starting another one; otherwise two loops could write the timer state at the same time.
    private var activeRaffleTimerJob: Job? = null

    init {
        addInteractor(dailyGoalsInteractor)
        launchWithContext {
            // Every non-null tutorial step is saved as its ordinal. applyResponse restores it with
            // getOrNull, so a stored ordinal outside the current enum falls back to the first
            // step.
            viewModelFlows.selectedPrizeState.collect { step ->
                step?.let { preferences.currentTutorialStep = it.ordinal }
            }
        }
    }

    override fun onStart() {
        navigationController.navigateBack()
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        audioController.observe(lifecycleOwner)
        val dailyGoalsFlow = dailyGoalsInteractor.observe()
        CommonViewModel.launchWhen(lifecycleOwner, CommonViewModel.defaultLifecycleState) {
            dailyGoalsFlow.collect { data ->
                when (data) {
                    // A null value means the interactor has no goals yet, so this branch loads
                    // them; the else branch only reports analytics for data that is already
                    // present.
                    null -> {
                        showSkeletonState()
                        launchWithContext {
                            val response = dailyGoalsInteractor.getDailyGoals() ?: return@launchWithContext
                            val responseDate = response.currentTime.toLocalDate()
                            // Progress stored on the previous visit, used to detect what changed since then
                            val savedProgressJson = preferences.goalsStateJson
                            // The saved snapshot is used only when both the progress JSON and a
                            // non-empty date exist; a missing or empty date gives null, and the
                            // response is then applied with no comparison.
                            val savedState = if (!savedProgressJson.isNullOrEmpty()) {
                                // The TypeToken keeps the EnumMap generic type so Gson rebuilds
                                // the keys as Goal.Kind values and the values as Int.
                                val progressType = object : TypeToken<EnumMap<Goal.Kind, Int>>() {}.type
                                val savedProgress: EnumMap<Goal.Kind, Int>? =
                                    Gson().fromJson(savedProgressJson, progressType)
                                val savedDateStr = preferences.date
                                val savedDate = if (savedDateStr == null || savedDateStr.isEmpty()) {
                                    null
                                } else {
                                    LocalDate.parse(savedDateStr, preferences.dateFormatter)
                                }
                                if (savedDate != null) {
                                    GoalsSaveableState(savedDate, preferences.ticketsEarned, savedProgress!!)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            if (savedState != null) {
                                val userDailyGoal = response.dailyGoals.userDailyGoal
                                val isSameDay = responseDate == savedState.date
                                val isSameTicketsCount = userDailyGoal.dailyTicketCount == savedState.ticketsEarned
                                // Compares each goal in the response with the saved value for its
                                // kind. A kind missing from the saved map reads as null, which
                                // counts as changed.
                                val hasProgressChanged = userDailyGoal.goals.any { goal ->
                                    savedState.goalsState[goal.kind] != goal.userCompletedCount
                                }
                                val hasTickets = userDailyGoal.dailyTicketCount > 0
                                // Same day, same ticket count, different progress: the response is
                                // applied with the saved progress so the widget receives both the
                                // old and new values, and the early return skips the
                                // congratulations check. Example: saved VIDEOS 1, now 2, tickets 0
                                // on both sides.
                                if (isSameDay && isSameTicketsCount && hasProgressChanged) {
                                    applyResponse(response, savedState.goalsState)
                                    return@launchWithContext
                                }
                                // && binds tighter than ||, so congratulations open when tickets
                                // are positive and either the count changed today or the day
                                // itself changed. Example: yesterday's snapshot with 0 tickets and
                                // today's response with 1 ticket opens it.
                                if (isSameDay && !isSameTicketsCount && hasTickets || !isSameDay && hasTickets) {
                                    openCongratulations(userDailyGoal)
                                }
                            }
                            // Reached when there is no saved state or after the congratulations
                            // check; no saved progress is passed, so the widget gets no previous
                            // values.
                            applyResponse(response)
                        }
                    }
                    else -> {
                        // VIDEOS and QUESTIONS default to 0 when the kind is absent, while
                        // flashcardsMemorized stays null in that case.
                        val videosWatched = data.dailyGoals.userDailyGoal.goals
                            .find { it.kind == Goal.Kind.VIDEOS }?.userCompletedCount ?: 0
                        val questionsAnswered = data.dailyGoals.userDailyGoal.goals
                            .find { it.kind == Goal.Kind.QUESTIONS }?.userCompletedCount ?: 0
                        val flashcardsMemorized = data.dailyGoals.userDailyGoal.goals
                            .find { it.kind == Goal.Kind.FLASHCARDS }
                            ?.userCompletedCount

                        val previousSourceScreen = dailyGoalsAnalyticsController.previousSourceScreen()
                        val sourceScreen = dailyGoalsAnalyticsController.currentSourceScreen()
                        ampli.track(
                            GoalsScreenView().apply {
                                eventType = "Goals screen view"
                                eventProperties = mutableMapOf(
                                    "flashcards memorized" to flashcardsMemorized,
                                    "previous source screen" to previousSourceScreen,
                                    "questions answered" to questionsAnswered,
                                    "source screen" to sourceScreen,
                                    "videos watched" to videosWatched,
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    // Puts both widgets into skeletons, each carrying the current tutorial flag. This runs before
    // the first fetch and again before the reload that follows a finished countdown.
    fun showSkeletonState() {
        viewModelFlows.goalsWidgetState.value =
            GoalsWidgetState.Skeleton(viewModelFlows.isTutorialEnabled())
        viewModelFlows.activeRaffleState.value =
            ActiveRaffleWidgetState.Skeleton(viewModelFlows.isTutorialEnabled())
    }

    // savedSelectedPrizeStr is the previous visit's progress per kind. It reaches the goals widget
    // as an immutable map only on the changed-progress path and is null otherwise.
    private fun applyResponse(
        response: DailyGoalsResponse,
        savedSelectedPrizeStr: EnumMap<Goal.Kind, Int>? = null
    ) {
        val locale = localeUtil.locale
        val imageLoader = resourceUtils
        val dateFormatter = DateTimeFormatter.ofPattern("MMMM dd", locale)
        val dailyGoals = response.dailyGoals
        val activeRaffle = dailyGoals.activeRaffle
        // Both raffles are kept on viewModelFlows so the countdown rebuilds the banner from the
        // stored selectedRaffle instead of a value captured in the loop.
        viewModelFlows.selectedRaffle = activeRaffle
        viewModelFlows.lastRaffle = dailyGoals.previousRaffle

        viewModelFlows.isSubscribedState.value = response.hasActiveSubscription

        // PENDING shows the title and the draw date formatted as "MMMM dd" in the user locale.
        // FINISHED shows results only while fewer than DAYS_BEFORE_FINISHED_RAFFLE_WITHOUT_WINNERS
        // whole days separate the draw from the server time. Any other status shows nothing.
        viewModelFlows.topBannerState.value = dailyGoals.previousRaffle?.let { lastFinishedRaffle ->
            when (lastFinishedRaffle.status) {
                Raffle.Status.PENDING -> {
                    RaffleBanner(
                        imageLoader.getFormattedString(
                            R.string.goals_last_raffle_title,
                            lastFinishedRaffle.name
                        ),
                        imageLoader.getFormattedString(
                            R.string.goals_last_raffle_subtitle,
                            dateFormatter.format(lastFinishedRaffle.winnerAnnounceTime)
                        )
                    )
                }

                Raffle.Status.FINISHED -> {
                    // Example: a raffle drawn 3 days before currentTime gives 3 < 5, so this
                    // banner shows. At 5 days it becomes null here, and bottomBannerState below
                    // starts returning a value.
                    if (ChronoUnit.DAYS.between(
                            lastFinishedRaffle.winnerAnnounceTime,
                            response.currentTime
                        ) < DAYS_BEFORE_FINISHED_RAFFLE_WITHOUT_WINNERS
                    ) {
                        RaffleWithResults(
                            imageLoader.getFormattedString(
                                R.string.goals_last_raffle_title,
                                lastFinishedRaffle.name
                            ),
                            lastFinishedRaffle.userTicketCount,
                            lastFinishedRaffle.id
                        )
                    } else {
                        null
                    }
                }
                else -> null
            }
        }

        val dailyGoal = dailyGoals.userDailyGoal
        val status = dailyGoal.status
        // The ticket count is null when the status is NO_ACTIVE_RAFFLE. With an active
        // subscription, only NO_ACTIVE_RAFFLE gets a subtitle; without one the
        // see-your-participation subtitle is always shown.
        viewModelFlows.goalsWidgetState.value = GoalsWidgetState.Content(
            when (status) {
                UserDailyGoal.Status.NO_ACTIVE_RAFFLE -> {
                    null
                }
                else -> dailyGoal.dailyTicketCount
            },
            when {
                response.hasActiveSubscription -> {
                    when (status) {
                        UserDailyGoal.Status.NO_ACTIVE_RAFFLE -> R.string.goals_widget_subtitle_raffle_doesnt_exist
                        else -> null
                    }
                }
                else -> R.string.goals_widget_subtitle_see_your_participation
            },
            dailyGoal.goals.map { goal ->
                GoalItem(
                    goal.name,
                    goal.kind,
                    goal.requiredCount,
                    goal.userCompletedCount
                )
            }.toImmutableList(),
            viewModelFlows.isTutorialEnabled(),
            savedSelectedPrizeStr?.toImmutableMap()
        )

        viewModelFlows.activeRaffleTitleState.value = activeRaffle?.name.orEmpty()
        // Without an active raffle the widget state is null, and the title and prize list become
        // empty.
        viewModelFlows.activeRaffleState.value = activeRaffle?.let { activeRaffle ->
            ActiveRaffleWidgetState.Content(
                activeRaffle.userTicketCount,
                dateFormatter.format(activeRaffle.endTime),
                ActiveRaffleEntity.buildTimerState(
                    activeRaffle.endTime,
                    response.currentTime
                ),
                viewModelFlows.isTutorialEnabled()
            )
        }

        viewModelFlows.middleBannerState.value = buildRaffleBanner(
            activeRaffle,
            imageLoader,
            response.currentTime,
            locale
        )
        viewModelFlows.prizesState.value = activeRaffle?.prizes.orEmpty().toImmutableList()
        // Unlike topBannerState, this check ignores status and uses the raw name; any last
        // raffle drawn 5 or more days ago yields results here.
        viewModelFlows.bottomBannerState.value = dailyGoals.previousRaffle?.let { finishedRaffle ->
            when {
                ChronoUnit.DAYS.between(
                    finishedRaffle.winnerAnnounceTime,
                    response.currentTime
                ) >= DAYS_BEFORE_FINISHED_RAFFLE_WITHOUT_WINNERS -> {
                    RaffleWithResults(
                        finishedRaffle.name,
                        finishedRaffle.userTicketCount,
                        finishedRaffle.id
                    )
                }
                else -> {
                    null
                }
            }
        }
        // The tutorial step is restored only while the tutorial flag is on; otherwise
        // selectedPrizeState keeps its current value.
        if (viewModelFlows.isTutorialEnabled()) {
            viewModelFlows.selectedPrizeState.value = GoalsTutorialStep.entries.getOrNull(preferences.currentTutorialStep)
                ?: GoalsTutorialStep.entries.first()
        }
        val activeRaffleTimerState = viewModelFlows.activeRaffleState
        // The ticker starts only when the end date is still after the server's current time, so an
        // already-ended raffle gets no countdown and no automatic reload.
        if (activeRaffle != null && activeRaffle.endTime.isAfter(response.currentTime)) {
            val endTime = activeRaffle.endTime
            activeRaffleTimerJob?.cancel()
            activeRaffleTimerJob = launchWithContext {
                // Time advances from the response's currentTime by each tick period rather
                // than from the device clock. Example: if the smallest shown unit is seconds,
                // every pass waits one second and adds one second to now.
                var state = (activeRaffleTimerState.value as? ActiveRaffleWidgetState.Content)?.timerState
                var now = response.currentTime
                // Ticks once per smallest shown unit until the countdown reaches zero
                while (state != null &&
                    (state.firstTimeUnit.value != 0L || state.secondTimeUnit.value != 0L || state.thirdTimeUnit.value != 0L)
                ) {
                    val tickPeriod = state.thirdTimeUnit.unit.chronoUnit.duration
                    delay(tickPeriod)
                    now = now.plus(tickPeriod)
                    val nextState = ActiveRaffleEntity.buildTimerState(endTime, now)

                    // The banner is rebuilt only when the largest unit's value changes, which
                    // keeps its text in step with the timer without rebuilding it on every tick.
                    if (state.firstTimeUnit.value != nextState.firstTimeUnit.value) {
                        viewModelFlows.middleBannerState.value = buildRaffleBanner(
                            viewModelFlows.selectedRaffle,
                            resourceUtils,
                            now,
                            localeUtil.locale
                        )
                    }

                    state = nextState
                    // If the widget is no longer Content, the job returns without reloading;
                    // otherwise only the timerState field is replaced.
                    val currentContent = activeRaffleTimerState.value as? ActiveRaffleWidgetState.Content
                        ?: return@launchWithContext
                    activeRaffleTimerState.value = currentContent.copy(timerState = state)
                }
                // All three units reached zero, so fresh data is fetched. That path applies the
                // response directly, without the saved-state comparison.
                reloadData()
            }
        }
        val dateTime = response.currentTime.toLocalDate()

        // The snapshot is rebuilt from this response and saved after every apply, so the next load
        // compares against what was shown last.
        val newSelectedPrizeStr = dailyGoals.userDailyGoal.goals.associateTo(
            EnumMap<Goal.Kind, Int>(Goal.Kind::class.java)
        ) { goal ->
            goal.kind to goal.userCompletedCount
        }
        preferences.date = dateTime.format(preferences.dateFormatter)
        preferences.ticketsEarned = dailyGoals.userDailyGoal.dailyTicketCount
        preferences.goalsStateJson = Gson().toJson(newSelectedPrizeStr)
        // The raffle is marked as seen only when hasNewNotification was set. Notifications are
        // unblocked in every case, in a separate coroutine so applyResponse does not wait for it.
        val shouldMarkNotificationAsRead = dailyGoals.hasNewNotification
        launchWithContext {
            if (shouldMarkNotificationAsRead) {
                markRaffleAsSeenInteractor.markAsSeen()
            }

            notificationCheckerController.setNotificationsBlocked(false)
        }
    }

    // Shows skeletons and then applies the fetched response with no saved progress and no
    // congratulations check.
    private fun reloadData() {
        showSkeletonState()
        launchWithContext { dailyGoalsInteractor.getDailyGoals()?.let { applyResponse(it) } }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the interactor when this model is cleared.
        dailyGoalsInteractor.clear()
    }

    /** Ends the tutorial: no step and no overlay remain, and it is not shown again. */
    internal fun finishTutorial(flows: GoalsFlows) {
        flows.selectedPrizeState.value = null
        flows.errorState.value = null
        preferences.isTutorialEnabled = false
    }

    // The goal count clamped to 2..3 and the ticket count clamped to 1..5 fill the two numbers in
    // the image path. Example: 4 goals and 7 tickets give r3 and x5. Preloading starts first, and
    // the congratulations state is set 300 ms later in a separate coroutine.
    suspend fun openCongratulations(goal: UserDailyGoal) {
        val projectId = goal.goals.size
        val tickets = goal.dailyTicketCount

        val url = "https://production.cdn.example/cdn" + String.format(
            Locale.US,
            "/custom/daily-goals-v2/r%d/ticket_x%d.webp",
            projectId.coerceIn(2, 3),
            tickets.coerceIn(1, 5)
        )

        ImagesUtils.preloadImage(resourceUtils, url)

        launchWithContext {
            delay(
                Duration.ofMillis(300)
            )
            viewModelFlows.raffleWinnersState.value = CongratulationsState(url, true)
        }
    }

    private companion object {
        /**
         * Whole days after the draw at which a finished raffle moves from topBannerState to
         * bottomBannerState.
         */
        const val DAYS_BEFORE_FINISHED_RAFFLE_WITHOUT_WINNERS = 5
    }
}
