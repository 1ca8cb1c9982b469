/*
 * Renders the course screen with a provider of the course view model, remembered per model.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.course.presentation.CourseScreen
import com.prinelix.android.ui.screens.course.presentation.HomeCourseViewModel

@Composable
fun NavHomeCourse(model: HomeCourseViewModel) {

    CourseScreen(
        viewModel = remember(model) { { model } }
    )
}
