/*
 * Provides the course search destination from home: it fetches a HomeCourseSearchViewModel from
 * Hilt and gives it to UULAComposeScreen along with a lambda that forwards to NavHomeCourseSearchContent.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.courseSearch.presentation.HomeCourseSearchViewModel

// Course Search screen from Home
internal object NavHomeCourseSearchDestination {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER")
        entry: NavBackStackEntry,
    ) {
        val model = hiltViewModel<HomeCourseSearchViewModel>()

        // The lambda compiles only if its argument is a HomeCourseSearchViewModel, because
        // NavHomeCourseSearchContent takes exactly that type.
        UULAComposeScreen(
            { NavHomeCourseSearchContent(it) },
            model
        )
    }
}
