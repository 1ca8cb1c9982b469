/*
 * A preview that draws the scaffold in the Ready state with the profile visible. Its event handler
 * ignores all events.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.prinelix.android.ui.screens.profile.communitySettings.domain.dto.CommunitySettingsScreenState

@Preview
@Composable
private fun CommunitySettingsScreenPreview() {
    val state = CommunitySettingsScreenState.Ready(false)
    return CommunitySettingsScaffold(state) { };
}
