/*
 * Serves as a navigation destination's content: it obtains the inbox study guides view model and
 * passes it to the shared screen wrapper.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.studyGuides.presentation.InboxStudyGuidesViewModel

/**
 * hiltViewModel scopes the instance to the current back stack entry, so it persists across
 * recompositions while the entry stays on the stack.
 */
internal val InboxStudyGuidesNavLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel = hiltViewModel<InboxStudyGuidesViewModel>()
    UULAComposeScreen(inboxComposableT, viewModel)
}
