/*
 * Supplies content lambdas for the tablet inbox end pane: placeholders for the empty, missing-file
 * and expired-subscription states, plus inbox details and three quiz variants. Each destination
 * that has a view model comes as a pair. The entry lambda fetches the model through Hilt and
 * passes it, with the matching screen lambda, to UULAComposeScreen. The screen lambda then turns
 * the model into remembered callbacks. All three quiz variants render InboxQuizScreen and differ
 * only in the model type behind its providers.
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
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.screens.indoxDetails.presentation.tablet.TabletInboxDetailsScreen
import com.prinelix.android.ui.screens.indoxDetails.presentation.tablet.TabletInboxDetailsViewModel
import com.prinelix.android.ui.screens.quiz.presentation.inbox.InboxQuizScreen
import com.prinelix.android.ui.screens.quiz.presentation.inbox.InboxQuizViewModel
import com.prinelix.android.ui.screens.quiz.presentation.inboxExamSimulator.InboxExamSimulatorQuizViewModel
import com.prinelix.android.ui.screens.quiz.presentation.inboxSeparateQuestion.InboxSeparateQuestionViewModel
import com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.presentation.TabletInboxExpiredSubscriptionScreen
import com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.presentation.TabletInboxExpiredSubscriptionViewModel
import com.prinelix.android.ui.screens.tablet.inboxFileNotFound.presentation.TabletInboxFileNotFoundScreen
import com.prinelix.android.ui.screens.tablet.inboxNotSelected.presentation.TabletInboxNotSelectedNotificationScreen

/**
 * Only landscape shows the not-selected message. In portrait the pane gets a Box with no modifier
 * or children, which measures to zero size, so nothing is visible.
 */
internal val notSelectedOrFileNotFoundLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    if (isLandscape()) {
        TabletInboxNotSelectedNotificationScreen()
    } else {
        Box(contentAlignment = Alignment.Center) {}
    }
}

/**
 * The action lambda is remembered per model, so it keeps the same identity across recompositions
 * and reaches the model only when invoked.
 */
internal val endSidebarExpiredSubscriptionScreenLambda: @Composable (TabletInboxExpiredSubscriptionViewModel) -> Unit = { model ->
    val actions = remember(model) { { model.onSubscribeClicked() } }
    TabletInboxExpiredSubscriptionScreen(actions)
}

internal val endSidebarExpiredSubscriptionViewModelLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val model = hiltViewModel<TabletInboxExpiredSubscriptionViewModel>()
    UULAComposeScreen(screen = endSidebarExpiredSubscriptionScreenLambda, viewModel = model)
}

internal val endSidebarFileNotFoundLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    TabletInboxFileNotFoundScreen()
}

/**
 * Both callbacks are remembered with the model as key. viewState reads the model's state only
 * when the screen calls it. onUIEvent is a bound reference that stays stable, so the screen does
 * not get a new function on each recomposition.
 */
internal val inboxDetailsScreenLambda: @Composable (TabletInboxDetailsViewModel) -> Unit = { model ->
    val viewState = remember(model) { { model.viewState } }
    TabletInboxDetailsScreen(
        viewState = viewState,
        onUIEvent = remember(model) { model::onUIEvent }
    )
}

/**
 * Resolves the details view model for this back stack entry and passes it, with the details screen
 * lambda, to UULAComposeScreen.
 */
internal val inboxDetailsViewModelLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val model = hiltViewModel<TabletInboxDetailsViewModel>()
    UULAComposeScreen(screen = inboxDetailsScreenLambda, viewModel = model)
}

/**
 * The screen receives providers rather than values, so the model's view state and its quiz
 * callbacks are read whenever the screen invokes them, not once at composition.
 */
internal val inboxQuizScreenLambda: @Composable (InboxQuizViewModel) -> Unit = { model ->
    InboxQuizScreen(
        viewState = remember(model) { { model.viewState } },
        quizUICallback = remember(model) { { model } }
    )
}

internal val inboxQuizViewModelLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val model = hiltViewModel<InboxQuizViewModel>()
    UULAComposeScreen(screen = inboxQuizScreenLambda, viewModel = model)
}

/**
 * Reuses InboxQuizScreen. Only the model type differs from the inbox quiz wiring.
 */
internal val separateQuestionScreenLambda: @Composable (InboxSeparateQuestionViewModel) -> Unit = { model ->
    InboxQuizScreen(
        viewState = remember(model) { { model.viewState } },
        quizUICallback = remember(model) { { model } }
    )
}

internal val separateQuestionViewModelLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val model = hiltViewModel<InboxSeparateQuestionViewModel>()
    UULAComposeScreen(screen = separateQuestionScreenLambda, viewModel = model)
}

/**
 * Follows the same provider pattern, fed by the exam-simulator model's state and callbacks.
 */
internal val examSimulatorScreenLambda: @Composable (InboxExamSimulatorQuizViewModel) -> Unit = { model ->
    InboxQuizScreen(
        viewState = remember(model) { { model.viewState } },
        quizUICallback = remember(model) { { model } }
    )
}

internal val examSimulatorViewModelLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val model = hiltViewModel<InboxExamSimulatorQuizViewModel>()
    UULAComposeScreen(screen = examSimulatorScreenLambda, viewModel = model)
}
