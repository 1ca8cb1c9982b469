/*
 * Shows the course search screen for an inbox view model, giving it a navigation callback built
 * from that view model and a fixed number.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.courseSearch.presentation.InboxCourseSearchViewModel
import com.prinelix.android.ui.screens.courseSearch.presentation.components.CourseSearchScreen
import com.prinelix.android.ui.screens.home.navigation.HomeNavigationLambda

/**
 * Because the callback is remembered under vm, it keeps its identity across recompositions until a
 * different view model is passed in.
 */
internal val InboxCourseSearchScreenLambda: @Composable (InboxCourseSearchViewModel) -> Unit = { vm ->
    CourseSearchScreen(
        onNavigate = remember(vm) { HomeNavigationLambda(vm, 13) },
    )
}
