/*
 * Holds the screen-state flow that CommunitySettingsScreen collects. The state property exposes
 * the same flow passed to the constructor.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.profile.communitySettings.domain.dto.CommunitySettingsScreenState

import kotlinx.coroutines.flow.StateFlow

class CommunitySettingsViewState(state: StateFlow<CommunitySettingsScreenState>) :
    CommonViewState() {
    val state: StateFlow<CommunitySettingsScreenState> = state
}
