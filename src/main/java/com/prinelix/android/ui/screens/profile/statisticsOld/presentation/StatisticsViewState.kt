/*
 * Bundles the statistics screen's state flows for the UI. StatisticsFlows passes its mutable flows
 * in as StateFlow, while avatarFlow is a plain Flow with no current value to read until it is
 * collected.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.AvatarState
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class StatisticsViewState(
    val screenState: StateFlow<StatisticsScreenState>,
    val communityFlow: StateFlow<*>,
    val communityState: StateFlow<Any?>,
    val avatarFlow: Flow<AvatarState?>,
    val isSkeleton: StateFlow<Boolean>
) : CommonViewState()
