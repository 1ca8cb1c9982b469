/*
 * Supplies content for the tablet inbox start pane: an empty layout lambda and a
 * questions-in-video list. The list's entry lambda resolves its view model through Hilt and passes
 * it, with a screen lambda, to UULAComposeScreen.
 */
package com.prinelix.android.ui.screens.inboxSplitView.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.QuestionsInVideoListScreen
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.QuestionsInVideoListViewModel

/**
 * A Box with no modifier or children, so this destination draws nothing and takes no space.
 */
internal val questionsListLayoutLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    Box(contentAlignment = Alignment.Center) {}
}

/**
 * The view model provider is remembered per model, so recompositions pass the same instance.
 */
internal val questionsInVideoListScreenLambda: @Composable (QuestionsInVideoListViewModel) -> Unit = { model ->
    val viewModelProvider = remember(model) { { model } }
    QuestionsInVideoListScreen(viewModelProvider)
}

internal val questionsInVideoListViewModelLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val model = hiltViewModel<QuestionsInVideoListViewModel>()
    UULAComposeScreen(screen = questionsInVideoListScreenLambda, viewModel = model)
}
