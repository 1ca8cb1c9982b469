/*
 * Keeps one composable for the course screen, which receives the given InboxCourseViewModel
 * wrapped with the constant 7 in a HomeNavigationLambda.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.course.presentation.CourseScreen
import com.prinelix.android.ui.screens.course.presentation.InboxCourseViewModel
import com.prinelix.android.ui.screens.home.navigation.HomeNavigationLambda

internal object ComposableSingletonsNavigationInboxKt5 {
    @JvmField
    val courseScreenInstance: @Composable (InboxCourseViewModel) -> Unit = { model ->
        CourseScreen(HomeNavigationLambda(model, 7))
    }
}
