/*
 * Screen state: still loading, or ready with whether the profile is hidden.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.domain.dto

sealed interface CommunitySettingsScreenState {
    data object Loading: CommunitySettingsScreenState
    data class Ready(val isProfileHidden: Boolean): CommunitySettingsScreenState
}
