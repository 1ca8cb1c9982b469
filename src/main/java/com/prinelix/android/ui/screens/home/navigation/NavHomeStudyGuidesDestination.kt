/*
 * Provides the navigation destination content for study guides: it gets a HomeStudyGuidesViewModel
 * through Hilt and hands it to UULAComposeScreen along with a lambda that renders NavHomeStudyGuidesContent.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.studyGuides.presentation.HomeStudyGuidesViewModel

internal object NavHomeStudyGuidesDestination {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // hiltViewModel scopes the instance to the current ViewModelStoreOwner, which inside a
        // navigation destination is the back stack entry.
        val model = hiltViewModel<HomeStudyGuidesViewModel>()

        UULAComposeScreen(
            { NavHomeStudyGuidesContent(it) },
            model
        )
    }
}
