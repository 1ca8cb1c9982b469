/*
 * Supplies content lambdas for the tablet inbox end pane when nothing is open: a not-selected
 * placeholder, a file-not-found screen and an expired-subscription screen. Each entry lambda is
 * shaped like navigation destination content, and none reads its NavBackStackEntry. The
 * expired-subscription path resolves its view model in one lambda and renders from it in another.
 */
package com.prinelix.android.ui.screens.inboxSplitView.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.presentation.TabletInboxExpiredSubscriptionScreen
import com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.presentation.TabletInboxExpiredSubscriptionViewModel
import com.prinelix.android.ui.screens.tablet.inboxFileNotFound.presentation.TabletInboxFileNotFoundScreen
import com.prinelix.android.ui.screens.tablet.inboxNotSelected.presentation.TabletInboxNotSelectedNotificationScreen

internal val notSelectedScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    TabletInboxNotSelectedNotificationScreen()
}

/**
 * Keying remember on the model keeps one action lambda across recompositions, and that lambda
 * calls the model only when the screen invokes it.
 */
internal val expiredSubscriptionScreenLambda: @Composable (TabletInboxExpiredSubscriptionViewModel) -> Unit = { model ->
    val actions = remember(model) { { model.onSubscribeClicked() } }
    TabletInboxExpiredSubscriptionScreen(actions)
}

/**
 * hiltViewModel scopes the model to the current back stack entry, so it lives as long as that
 * destination.
 */
internal val expiredSubscriptionViewModelLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val model = hiltViewModel<TabletInboxExpiredSubscriptionViewModel>()
    UULAComposeScreen(screen = expiredSubscriptionScreenLambda, viewModel = model)
}

internal val fileNotFoundLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    TabletInboxFileNotFoundScreen()
}
