/*
 * Provides the grade change destination from home: it gets a
 * HomeGradeChangeProfileSettingsViewModel via Hilt and passes it to UULAComposeScreen with a
 * lambda that renders NavHomeProfileSettingsContent.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.HomeGradeChangeProfileSettingsViewModel

// Grade change screen from Home
internal object NavHomeProfileSettingsDestination {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER")
        entry: NavBackStackEntry,
    ) {
        // The model is resolved from the current ViewModelStoreOwner, so the same instance comes
        // back on recomposition while this entry stays on the back stack.
        val model = hiltViewModel<HomeGradeChangeProfileSettingsViewModel>()

        UULAComposeScreen(
            { NavHomeProfileSettingsContent(it) },
            model
        )
    }
}
