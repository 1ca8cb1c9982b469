/*
 * Renders the course search destination: UULAComposeScreen receives the shared courseSearchContent
 * and an InboxCourseSearchViewModel from Hilt.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.courseSearch.presentation.InboxCourseSearchViewModel

internal object ComposableSingletonsNavigationInboxKt10 {
    /**
     * The entry argument is ignored; hiltViewModel scopes the view model to the current
     * ViewModelStoreOwner, normally that back stack entry.
     */
    @JvmField
    val courseSearchRouteInstance: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
        UULAComposeScreen(
            ComposableSingletonsNavigationInboxKt.courseSearchContent,
            hiltViewModel<InboxCourseSearchViewModel>()
        )
    }
}
