/*
 * Groups the flows that the statistics screen observes, on top of CommonViewState.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.AvatarState
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * avatarStateFlow is a plain constructor parameter rather than a val, so this class keeps no
 * property for it.
 */
class StatisticsViewState(
    val screenState: StateFlow<StatisticsScreenState>, val secondaryFlow: StateFlow<*>,
    val selectedState: StateFlow<Any?>, avatarStateFlow: Flow<AvatarState?>,
    val loadingFlow: StateFlow<Boolean>
) : CommonViewState() {}
