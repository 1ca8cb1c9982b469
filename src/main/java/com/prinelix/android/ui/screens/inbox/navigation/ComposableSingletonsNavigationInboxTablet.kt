/*
 * Defines top-level composable lambdas that connect the inbox tablet screens to their view models.
 * Each navigation lambda is destination content. It gets a view model from Hilt and passes it,
 * together with the matching content lambda, to UULAComposeScreen. Each content lambda hands its
 * screen composable a remembered provider that returns that model.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.bookmarks.presentation.InboxBookmarksViewModel
import com.prinelix.android.ui.screens.bookmarks.presentation.components.BookmarksScreenWithViewModel
import com.prinelix.android.ui.screens.course.presentation.CourseScreen
import com.prinelix.android.ui.screens.course.presentation.InboxCourseViewModel
import com.prinelix.android.ui.screens.inboxSplitView.presentation.InboxSplitViewScreen
import com.prinelix.android.ui.screens.inboxSplitView.presentation.InboxSplitViewViewModel
import com.prinelix.android.ui.screens.teacherProfile.presentation.InboxTeacherProfileViewModel
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileScreen

/**
 * This takes the InboxSplitViewViewModel directly. remember(model) keeps one provider across
 * recompositions and builds a new one only when a different model instance arrives.
 */
@Suppress("FunctionName")
val splitViewLambda: @Composable (InboxSplitViewViewModel) -> Unit = { model ->
    InboxSplitViewScreen(remember(model) { { model } })
}

@Suppress("FunctionName")
val courseLambda: @Composable (InboxCourseViewModel) -> Unit = { model ->
    CourseScreen(remember(model) { { model } })
}

/**
 * hiltViewModel() with no explicit owner uses the current ViewModelStoreOwner. Inside a NavHost
 * destination that owner is the back stack entry, so the course view model lives as long as that
 * entry.
 */
@Suppress("FunctionName")
val courseNavigationLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    UULAComposeScreen<InboxCourseViewModel>(courseLambda, hiltViewModel())
}

@Suppress("FunctionName")
val teacherProfileLambda: @Composable (InboxTeacherProfileViewModel) -> Unit = { model ->
    TeacherProfileScreen(remember(model) { { model } })
}

@Suppress("FunctionName")
val teacherProfileNavigationLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    UULAComposeScreen<InboxTeacherProfileViewModel>(teacherProfileLambda, hiltViewModel())
}

/**
 * This follows the same pattern as the course and teacher profile lambdas. Only the view model
 * type, the screen and the integer argument differ.
 */
@Suppress("FunctionName")
val bookmarksLambda: @Composable (InboxBookmarksViewModel) -> Unit = { model ->
    BookmarksScreenWithViewModel(
        remember(model) {
            { model }
        }
    )
}

@Suppress("FunctionName")
val bookmarksNavigationLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    UULAComposeScreen<InboxBookmarksViewModel>(bookmarksLambda, hiltViewModel())
}
