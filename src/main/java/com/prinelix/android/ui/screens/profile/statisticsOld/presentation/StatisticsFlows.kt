/*
 * Holds the mutable state behind the old statistics screen and exposes it read-only through a
 * single StatisticsViewState. The screen starts in the Skeleton state with no tutorial step, no
 * located tutorial targets and the avatar selector hidden. The view state reads the same flow
 * objects held here, so writing to them updates the view directly. The avatar flow comes from
 * userFlow and emits null until the user, its avatar image and its background colour are all
 * present; the advisor button state is the advisor controller's flow, passed through.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation

import androidx.compose.ui.geometry.Offset
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.compose.advisor.domain.dto.AdviserButtonState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsFlowsDTO
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsScreenState
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTutorialStep
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.entity.avatarStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StatisticsFlows(
    val userFlow: StateFlow<User?>,
    val adviserButtonFlow: StateFlow<AdviserButtonState>
) : CommonViewModelFlows<StatisticsViewState, EmptyArgs>(null) {
    /** Ids of the last load, read by the duck challenge and semester digest clicks; null before it. */
    internal var flowsDto: StatisticsFlowsDTO? = null

    /** Position of the tiles block in its parent, reported by the screen; the tutorial scrolls to it. */
    var tilesBlockCoordinates: Offset = Offset.Zero

    val screenState: MutableStateFlow<StatisticsScreenState> = MutableStateFlow(
        value = StatisticsScreenState.Skeleton
    )

    /** The tutorial targets the UI has located, one per step. */
    val tutorialTargets: MutableStateFlow<Map<StatisticsTutorialStep, TutorialTarget>> = MutableStateFlow(
        value = emptyMap()
    )

    /** The tutorial step shown; null while no tutorial runs. */
    val tutorialStep: MutableStateFlow<StatisticsTutorialStep?> = MutableStateFlow(
        value = null
    )

    /** The tooltip built from the step and its target; null hides it. */
    val tutorialState: MutableStateFlow<TutorialState?> = MutableStateFlow(
        value = null
    )

    val avatarSelectorVisible: MutableStateFlow<Boolean> = MutableStateFlow(
        value = false
    )

    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    /**
     * It is built once at construction from the fields above, so those fields must be initialised
     * first.
     */
    override val viewState: StatisticsViewState = StatisticsViewState(
        screenStateFlow = screenState,
        adviserButtonStateFlow = adviserButtonFlow,
        tutorialStateFlow = tutorialState,
        avatarStateFlow = avatarStateFlow(userFlow),
        isAvatarSelectorVisibleStateFlow = avatarSelectorVisible
    )
}
