/*
 * Shows the profile settings screen for a HomeGradeChangeProfileSettingsViewModel, passing it a
 * NavigationTargetResolver built from that model and the integer 13.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.dreamUniversity.navigation.NavigationTargetResolver
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.HomeGradeChangeProfileSettingsViewModel
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.ProfileSettingsScreen

internal object NavHomeLambda10 {

    @Composable
    operator fun invoke(
        model: HomeGradeChangeProfileSettingsViewModel,
    ) {
        // Because the resolver is keyed on model, a new view model instance gets its own resolver.
        ProfileSettingsScreen(
            remember(model) { NavigationTargetResolver(model, 13) }
        )
    }
}
