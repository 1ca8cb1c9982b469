/*
 * Shows the study guides screen for an inbox study guides view model and routes its navigation
 * through a lambda built from that view model.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.home.navigation.HomeNavigationLambda
import com.prinelix.android.ui.screens.studyGuides.presentation.InboxStudyGuidesViewModel
import com.prinelix.android.ui.screens.studyGuides.presentation.StudyGuidesScreenWithViewModel

/**
 * Because of remember(vm), the navigation lambda is created once per view model rather than on
 * every recomposition.
 */
internal val InboxStudyGuidesScreenLambda: @Composable (InboxStudyGuidesViewModel) -> Unit = { vm ->
    StudyGuidesScreenWithViewModel(
        onNavigate = remember(vm) { HomeNavigationLambda(vm, 11) },
    )
}
