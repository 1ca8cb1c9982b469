/*
 * Bundles the statistics screen's state flows for the UI. StatisticsFlows passes its mutable flows
 * in as StateFlow, while avatarStateFlow is a plain Flow with no current value to read until it is
 * collected.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.widjets.compose.advisor.domain.dto.AdviserButtonState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.AvatarState
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class StatisticsViewState(
    val screenStateFlow: StateFlow<StatisticsScreenState>,
    val adviserButtonStateFlow: StateFlow<AdviserButtonState>,
    val tutorialStateFlow: StateFlow<TutorialState?>,
    val avatarStateFlow: Flow<AvatarState?>,
    val isAvatarSelectorVisibleStateFlow: StateFlow<Boolean>
) : CommonViewState()
