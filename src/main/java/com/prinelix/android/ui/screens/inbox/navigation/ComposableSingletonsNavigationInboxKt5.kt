/*
 * Keeps one composable for the course screen, which receives the given InboxCourseViewModel
 * through a provider lambda that returns it.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.course.presentation.CourseScreen
import com.prinelix.android.ui.screens.course.presentation.InboxCourseViewModel

internal object ComposableSingletonsNavigationInboxKt5 {
    @JvmField
    val courseScreenInstance: @Composable (InboxCourseViewModel) -> Unit = { model ->
        CourseScreen { model }
    }
}
