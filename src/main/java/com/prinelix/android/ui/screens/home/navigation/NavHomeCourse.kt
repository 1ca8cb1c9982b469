/*
 * Renders the course screen with a navigation callback that wraps the course view model in a
 * HomeNavigationLambda with the integer 0, remembered per model.
 */
package com.prinelix.android.ui.screens.home.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.course.presentation.CourseScreen
import com.prinelix.android.ui.screens.course.presentation.HomeCourseViewModel

@Composable
fun NavHomeCourse(model: HomeCourseViewModel) {

    CourseScreen(
        navigationCallback = remember(model) { HomeNavigationLambda(model, 0) }
    )
}
