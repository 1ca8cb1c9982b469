/*
 * Builds the destination content for the inbox main screen, rendering inboxScreenContent with an
 * InboxViewModel obtained from Hilt.
 */
package com.prinelix.android.ui.screens.inbox.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxViewModel

/**
 * The fixed key makes Hilt return the same InboxViewModel from the current store owner on every
 * call. The creationCallback, remembered per inboxArgs, runs only when that instance is first
 * created, so newer args never reach an existing model.
 */
@Suppress("FunctionName")
internal fun NavigationInboxContentLambda(
    inboxArgs: InboxArgs
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    UULAComposeScreen<InboxViewModel>(
        inboxScreenContent,
        hiltViewModel(
            key = "InboxViewModel",
            creationCallback = remember(inboxArgs) { InboxViewModelCreator(inboxArgs, 0) }
        ),
    )
}
