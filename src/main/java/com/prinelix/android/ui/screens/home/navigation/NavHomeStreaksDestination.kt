/*
 * Builds the content of a navigation destination that fetches a StreaksViewModel from Hilt and
 * hands it, with the streaks screen of NavHomeStreaksContent, to UULAComposeScreen.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.streaks.main.presentation.StreaksViewModel

internal object NavHomeStreaksDestination {
    /**
     * hiltViewModel resolves the model from the current back-stack entry, so the same instance is
     * reused until that entry is popped.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        UULAComposeScreen(
            { NavHomeStreaksContent(it) },
            hiltViewModel<StreaksViewModel>()
        )
    }
}
