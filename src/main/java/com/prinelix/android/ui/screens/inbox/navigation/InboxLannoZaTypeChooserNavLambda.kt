/*
 * Supplies content for the study guide type chooser: it gets its view model through Hilt and
 * passes it to the shared screen wrapper.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation.InboxLannoZaTypeChooserViewModel

/**
 * Unlike its siblings this lambda has no AnimatedContentScope receiver, so it only fits a
 * destination whose content takes just a NavBackStackEntry.
 */
internal val InboxLannoZaTypeChooserNavLambda: @Composable (NavBackStackEntry) -> Unit = {
    val viewModel = hiltViewModel<InboxLannoZaTypeChooserViewModel>()
    UULAComposeScreen(inboxComposableV, viewModel)
}
