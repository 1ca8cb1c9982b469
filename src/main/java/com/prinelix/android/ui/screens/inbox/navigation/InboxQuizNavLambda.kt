/*
 * Serves as the inbox quiz destination's content: it obtains the quiz view model through Hilt and
 * hands it to the shared screen wrapper.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.quiz.presentation.inbox.InboxQuizViewModel

/**
 * The view model is tied to the back stack entry, so quiz progress held in it outlives
 * recomposition of this destination.
 */
internal val InboxQuizNavLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel = hiltViewModel<InboxQuizViewModel>()
    UULAComposeScreen(inboxComposableF, viewModel)
}
