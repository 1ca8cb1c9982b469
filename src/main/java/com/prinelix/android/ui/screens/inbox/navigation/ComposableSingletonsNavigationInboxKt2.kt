/*
 * Renders the separate question destination: UULAComposeScreen receives the shared
 * separateQuestionContent and an InboxSeparateQuestionViewModel obtained through Hilt.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.quiz.presentation.inboxSeparateQuestion.InboxSeparateQuestionViewModel

internal object ComposableSingletonsNavigationInboxKt2 {
    /**
     * The entry is ignored; hiltViewModel resolves the view model from the current
     * ViewModelStoreOwner, normally this back stack entry.
     */
    @JvmField
    val separateQuestionRouteInstance: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
        UULAComposeScreen(
            ComposableSingletonsNavigationInboxKt.separateQuestionContent,
            hiltViewModel<InboxSeparateQuestionViewModel>()
        )
    }
}
