/*
 * Keeps one composable for the questions-in-video list, calling QuestionsInVideoListRoute with the
 * given QuestionsInVideoListViewModel wrapped with the constant 9 in a HomeNavigationLambda.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.home.navigation.HomeNavigationLambda
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.QuestionsInVideoListRoute
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.QuestionsInVideoListViewModel

internal object ComposableSingletonsNavigationInboxKt7 {
    @JvmField
    val questionsInVideoListScreenInstance: @Composable (QuestionsInVideoListViewModel) -> Unit = { model ->
        QuestionsInVideoListRoute(HomeNavigationLambda(model, 9))
    }
}
