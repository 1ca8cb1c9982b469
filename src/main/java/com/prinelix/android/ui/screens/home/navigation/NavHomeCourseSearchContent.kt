/*
 * Shows the course search screen for a HomeCourseSearchViewModel, passing it a
 * provider lambda built from that model.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.courseSearch.presentation.HomeCourseSearchViewModel
import com.prinelix.android.ui.screens.courseSearch.presentation.components.CourseSearchScreen

internal object NavHomeCourseSearchContent {

    @Composable
    operator fun invoke(
        model: HomeCourseSearchViewModel,
    ) {
        // Keyed on model, so recomposition keeps the same resolver until a different model
        // arrives.
        CourseSearchScreen(
            remember(model) { { model } }
        )
    }
}
