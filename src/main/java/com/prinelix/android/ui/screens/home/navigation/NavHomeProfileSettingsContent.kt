/*
 * Shows the profile settings screen for a HomeGradeChangeProfileSettingsViewModel, passing it a
 * provider lambda built from that model.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.HomeGradeChangeProfileSettingsViewModel
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.ProfileSettingsScreen

internal object NavHomeProfileSettingsContent {

    @Composable
    operator fun invoke(
        model: HomeGradeChangeProfileSettingsViewModel,
    ) {
        // Because the resolver is keyed on model, a new view model instance gets its own resolver.
        ProfileSettingsScreen(
            remember(model) { { model } }
        )
    }
}
