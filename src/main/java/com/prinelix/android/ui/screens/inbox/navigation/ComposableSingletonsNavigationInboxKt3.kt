/*
 * Renders the inbox details destination by passing the shared inboxDetailsContent and a
 * Hilt-provided InboxDetailsViewModel to UULAComposeScreen.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.indoxDetails.presentation.phone.InboxDetailsViewModel

internal object ComposableSingletonsNavigationInboxKt3 {
    @JvmField
    val inboxDetailsRouteInstance: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
        UULAComposeScreen(
            ComposableSingletonsNavigationInboxKt.inboxDetailsContent,
            hiltViewModel<InboxDetailsViewModel>()
        )
    }
}
