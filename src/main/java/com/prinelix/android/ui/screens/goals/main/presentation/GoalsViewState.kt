/*
 * The goals screen's state as read by the screen: the same flow objects that GoalsFlows writes.
 */
package com.prinelix.android.ui.screens.goals.main.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.goals.Prize
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.screens.goals.main.domain.dto.ActiveRaffleWidgetState
import com.prinelix.android.ui.screens.goals.main.domain.dto.CongratulationsState
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsTopBanner
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsTutorialStep
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsWidgetState
import com.prinelix.android.ui.screens.goals.main.domain.dto.RaffleBanner
import com.prinelix.android.ui.screens.goals.main.domain.dto.RaffleWithResults
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * raffleWinners holds the congratulations shown after tickets were earned, selectedPrize the
 * current tutorial step and error the tutorial overlay built for that step.
 */
class GoalsViewState(
    val isSubscribed: StateFlow<Boolean>,
    val topBannerState: StateFlow<GoalsTopBanner?>,
    val goalsWidgetState: StateFlow<GoalsWidgetState>,
    val activeRaffleTitle: StateFlow<String>,
    val activeRaffleWidgetState: StateFlow<ActiveRaffleWidgetState?>,
    val middleBannerState: StateFlow<RaffleBanner?>,
    val prizesState: StateFlow<ImmutableList<Prize>>,
    val bottomBannerState: StateFlow<RaffleWithResults?>,
    val raffleWinners: StateFlow<CongratulationsState?>,
    val selectedPrize: StateFlow<GoalsTutorialStep?>,
    val error: StateFlow<TutorialState?>,
) : CommonViewState()
