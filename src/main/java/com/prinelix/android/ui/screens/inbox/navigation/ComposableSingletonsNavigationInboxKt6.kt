/*
 * Keeps one composable for the inbox details screen.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.home.navigation.HomeNavigationLambda
import com.prinelix.android.ui.screens.indoxDetails.presentation.phone.InboxDetailsScreen
import com.prinelix.android.ui.screens.indoxDetails.presentation.phone.InboxDetailsViewModel

internal object ComposableSingletonsNavigationInboxKt6 {
    /**
     * The screen gets the view model wrapped with the constant 8 in a HomeNavigationLambda, plus
     * bound references to its onUIEvent and onPlayerEvent handlers.
     */
    @JvmField
    val inboxDetailsScreenInstance: @Composable (InboxDetailsViewModel) -> Unit = { model ->
        InboxDetailsScreen(
            HomeNavigationLambda(model, 8),
            model::onUIEvent,
            model::onPlayerEvent
        )
    }
}
