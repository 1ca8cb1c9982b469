/*
 * Holds the screen's mutable state flow and wraps it once in a view state object. The flow starts
 * at Loading until the view model's user collector writes a Ready value.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.profile.communitySettings.domain.dto.CommunitySettingsScreenState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Flow holder for community settings screen state.
 */
class CommunitySettingsFlows : CommonViewModelFlows<CommunitySettingsViewState, EmptyArgs>(null) {
    val stateFlow: MutableStateFlow<CommunitySettingsScreenState> = MutableStateFlow(
        CommunitySettingsScreenState.Loading
    )

    override val argsKey: String = simpleNameOf(EmptyArgs::class)
    /**
     * Built once, so all observers read the one shared state flow.
     */
    override val viewState = CommunitySettingsViewState(stateFlow)
}
