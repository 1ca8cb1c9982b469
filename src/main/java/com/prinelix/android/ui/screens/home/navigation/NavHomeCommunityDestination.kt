/*
 * Builds the content of a navigation destination by obtaining a HomeCommunityViewModel through
 * Hilt and giving it to UULAComposeScreen along with NavHomeCommunityLambda's
 * screen content.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.community.presentation.HomeCommunityViewModel

internal object NavHomeCommunityDestination {
    /**
     * Neither the AnimatedContentScope receiver nor the entry argument is read, and the view model
     * lives as long as its back-stack entry.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        UULAComposeScreen(
            NavHomeCommunityLambda.content,
            hiltViewModel<HomeCommunityViewModel>()
        )
    }
}
