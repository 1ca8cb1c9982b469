/*
 * User actions on the community settings screen: back, the action button, and the profile
 * visibility switch with its new checked value.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.domain.dto

sealed interface CommunitySettingsUIEvent {
    data object BackButtonClicked : CommunitySettingsUIEvent
    data object ActionButtonClicked : CommunitySettingsUIEvent
    data class ProfileVisibilitySwitchChanged(val isChecked: Boolean): CommunitySettingsUIEvent
}
