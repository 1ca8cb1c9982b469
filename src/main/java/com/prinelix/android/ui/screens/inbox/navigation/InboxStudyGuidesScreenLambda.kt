/*
 * Shows the study guides screen for an inbox study guides view model through a remembered
 * provider that returns that view model.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.studyGuides.presentation.InboxStudyGuidesViewModel
import com.prinelix.android.ui.screens.studyGuides.presentation.StudyGuidesScreen

/**
 * Because of remember(vm), the navigation lambda is created once per view model rather than on
 * every recomposition.
 */
internal val InboxStudyGuidesScreenLambda: @Composable (InboxStudyGuidesViewModel) -> Unit = { vm ->
    StudyGuidesScreen(
        viewModel = remember(vm) { { vm } },
    )
}
