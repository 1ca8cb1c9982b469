/*
 * Builds the content of a navigation destination by obtaining a HomeCourseViewModel through Hilt
 * and passing it, with the course screen piece, to UULAComposeScreen.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.course.presentation.HomeCourseViewModel

internal object NavHomeCourseDestination {
    /**
     * Because hiltViewModel scopes the model to the back-stack entry, leaving and returning
     * without popping keeps the same HomeCourseViewModel.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        UULAComposeScreen(
            { courseViewModel: HomeCourseViewModel -> NavHomeCourse(courseViewModel) },
            hiltViewModel<HomeCourseViewModel>()
        )
    }
}
