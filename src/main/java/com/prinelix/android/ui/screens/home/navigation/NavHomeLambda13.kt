/*
 * Shows the study guides screen for a HomeStudyGuidesViewModel, passing it a
 * NavigationTargetResolver built from that model and the integer 16.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.dreamUniversity.navigation.NavigationTargetResolver
import com.prinelix.android.ui.screens.studyGuides.presentation.HomeStudyGuidesViewModel
import com.prinelix.android.ui.screens.studyGuides.presentation.StudyGuidesScreenWithViewModel

internal object NavHomeLambda13 {

    @Composable
    operator fun invoke(
        model: HomeStudyGuidesViewModel,
    ) {
        // As in the other home routes, there is one remembered resolver per model instance.
        StudyGuidesScreenWithViewModel(
            remember(model) { NavigationTargetResolver(model, 16) }
        )
    }
}
