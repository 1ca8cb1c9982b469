/*
 * Supplies the Compose content for the community settings destination. For a
 * HomeCommunitySettingsViewModel it keeps one provider lambda in the composition and passes it to
 * CommunitySettingsScreen as the view model provider.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.profile.communitySettings.presentation.CommunitySettingsScreen
import com.prinelix.android.ui.screens.profile.communitySettings.presentation.HomeCommunitySettingsViewModel

internal object NavHomeCommunitySettingsLambda {
    /**
     * The provider is remembered keyed on the model and reused across recompositions.
     */
    val content: @Composable (HomeCommunitySettingsViewModel) -> Unit = { model ->
        val resolver = remember(model) { { model } }
        CommunitySettingsScreen(resolver)
    }
}
