/*
 * Shows the course search screen for an inbox view model, giving it a remembered provider that
 * returns that view model.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.courseSearch.presentation.InboxCourseSearchViewModel
import com.prinelix.android.ui.screens.courseSearch.presentation.components.CourseSearchScreen

/**
 * Because the callback is remembered under vm, it keeps its identity across recompositions until a
 * different view model is passed in.
 */
internal val InboxCourseSearchScreenLambda: @Composable (InboxCourseSearchViewModel) -> Unit = { vm ->
    CourseSearchScreen(
        viewModel = remember(vm) { { vm } },
    )
}
