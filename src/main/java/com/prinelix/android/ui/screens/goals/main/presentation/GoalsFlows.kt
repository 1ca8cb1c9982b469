/*
 * Holds the goals screen's mutable state, with one MutableStateFlow per screen section and a few
 * plain fields for the current selections. Whatever drives the screen writes to the flows. The
 * same flow objects are passed unchanged into GoalsViewState, and the screen reads that.
 * isTutorialEnabled is invoked while the fields are being initialised, to build the two skeleton
 * states, so it must already work during construction.
 */
package com.prinelix.android.ui.screens.goals.main.presentation

import com.prinelix.android.models.user.User

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.goals.Prize
import com.prinelix.android.models.goals.Raffle
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.screens.goals.main.domain.dto.CongratulationsState
import com.prinelix.android.ui.screens.goals.main.domain.dto.ActiveRaffleWidgetState
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsTopBanner
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsTutorialStep
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsWidgetState
import com.prinelix.android.ui.screens.goals.main.domain.dto.RaffleBanner
import com.prinelix.android.ui.screens.goals.main.domain.dto.RaffleWithResults
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.EnumMap

class GoalsFlows(
    val userFlow: StateFlow<User?>,
    val isTutorialEnabled: () -> Boolean,
) : CommonViewModelFlows<GoalsViewState, EmptyArgs>(null) {

    /**
     * Starts true, so the subscribe button, which PrizesGridBuilder emits only when this is false,
     * stays hidden until false is published.
     */
    val isSubscribedState = MutableStateFlow(true)
    val topBannerState = MutableStateFlow<GoalsTopBanner?>(null)
    /**
     * Both skeleton states capture the isTutorialEnabled result once, at construction. A later
     * change of the tutorial flag is not reflected until a new state value is set.
     */
    val goalsWidgetState = MutableStateFlow<GoalsWidgetState>(GoalsWidgetState.Skeleton(isTutorialEnabled()))
    val activeRaffleState = MutableStateFlow<ActiveRaffleWidgetState?>(ActiveRaffleWidgetState.Skeleton(isTutorialEnabled()))
    val activeRaffleTitleState = MutableStateFlow("")
    val middleBannerState = MutableStateFlow<RaffleBanner?>(null)
    val prizesState = MutableStateFlow<ImmutableList<Prize>>(persistentListOf())
    val bottomBannerState = MutableStateFlow<RaffleWithResults?>(null)

    /**
     * The congratulations for newly earned tickets; null until they are shown and again once the
     * modal is dismissed. Like selectedPrizeState, it reaches the screen only through viewState.
     */
    val raffleWinnersState = MutableStateFlow<CongratulationsState?>(null)

    /** The current tutorial step; null while no tutorial is shown. */
    val selectedPrizeState = MutableStateFlow<GoalsTutorialStep?>(null)

    /**
     * Keyed by the GoalsTutorialStep enum. It is neither a flow nor part of viewState, so writes
     * to it cause no screen update by themselves.
     */
    val tutorialStepsMap = EnumMap<GoalsTutorialStep, TutorialTarget>(GoalsTutorialStep::class.java)

    /**
     * The tutorial overlay for the current step; null when none is shown.
     */
    val errorState = MutableStateFlow<TutorialState?>(null)

    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    override val viewState = GoalsViewState(
        isSubscribed = isSubscribedState,
        topBannerState = topBannerState,
        goalsWidgetState = goalsWidgetState,
        activeRaffleTitle = activeRaffleTitleState,
        activeRaffleWidgetState = activeRaffleState,
        middleBannerState = middleBannerState,
        prizesState = prizesState,
        bottomBannerState = bottomBannerState,
        raffleWinners = raffleWinnersState,
        selectedPrize = selectedPrizeState,
        error = errorState,
    )

    /**
     * Plain vars, not flows and not part of viewState, so assigning them triggers no UI update.
     */
    var selectedRaffle: Raffle? = null
    var lastRaffle: Raffle? = null

    /** Moves the tutorial to the next step; past the last step the step becomes null. */
    fun showNextTutorialStep() {
        selectedPrizeState.value = selectedPrizeState.value?.next()
    }

    /** Moves the tutorial to the previous step; before the first step the step becomes null. */
    fun showPreviousTutorialStep() {
        selectedPrizeState.value = selectedPrizeState.value?.previous()
    }
}
