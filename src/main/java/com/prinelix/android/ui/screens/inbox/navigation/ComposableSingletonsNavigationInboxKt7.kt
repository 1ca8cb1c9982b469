/*
 * Keeps one composable for the questions-in-video list, calling QuestionsInVideoListScreen with a
 * provider lambda that returns the given QuestionsInVideoListViewModel.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.QuestionsInVideoListScreen
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.QuestionsInVideoListViewModel

internal object ComposableSingletonsNavigationInboxKt7 {
    @JvmField
    val questionsInVideoListScreenInstance: @Composable (QuestionsInVideoListViewModel) -> Unit = { model ->
        QuestionsInVideoListScreen { model }
    }
}
