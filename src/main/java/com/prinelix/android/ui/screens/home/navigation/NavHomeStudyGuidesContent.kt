/*
 * Shows the study guides screen for a HomeStudyGuidesViewModel, passing it a
 * provider lambda built from that model.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.studyGuides.presentation.HomeStudyGuidesViewModel
import com.prinelix.android.ui.screens.studyGuides.presentation.StudyGuidesScreen

internal object NavHomeStudyGuidesContent {

    @Composable
    operator fun invoke(
        model: HomeStudyGuidesViewModel,
    ) {
        // As in the other home routes, there is one remembered resolver per model instance.
        StudyGuidesScreen(
            remember(model) { { model } }
        )
    }
}
