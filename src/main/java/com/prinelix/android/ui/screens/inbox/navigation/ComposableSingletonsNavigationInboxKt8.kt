/*
 * Renders the exam simulator destination: UULAComposeScreen receives the shared
 * examSimulatorContent and an InboxExamSimulatorQuizViewModel obtained through Hilt.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.quiz.presentation.inboxExamSimulator.InboxExamSimulatorQuizViewModel

internal object ComposableSingletonsNavigationInboxKt8 {
    /**
     * The back stack entry is ignored; hiltViewModel resolves the view model from the current
     * ViewModelStoreOwner, so recomposition reuses the same instance.
     */
    @JvmField
    val examSimulatorRouteInstance: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
        UULAComposeScreen(
            ComposableSingletonsNavigationInboxKt.examSimulatorContent,
            hiltViewModel<InboxExamSimulatorQuizViewModel>()
        )
    }
}
