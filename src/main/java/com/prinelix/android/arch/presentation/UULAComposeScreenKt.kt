/*
 * Wraps a Compose screen driven by an IComposeNavigationViewModel in shared chrome: back handling,
 * Material and shimmer theming, Sentry tracing, alert dialogs and an optional full-screen loader.
 * UULAComposeScreen collects the view model's loading state and renders the view model's own
 * Content. It then stacks the screen, any alert dialog and the loader in one Box, so later
 * children draw on top. Dialog button actions go back to the view model together with the dialog
 * state they came from.
 */
package com.prinelix.android.arch.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.LoaderOverlay
import com.prinelix.android.ui.common.widjets.compose.shimmerTheme
import com.prinelix.android.ui.common.widjets.compose.withTestTags
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogFromState
import com.valentinilk.shimmer.LocalShimmerTheme
import io.sentry.compose.SentryTraced

/**
 * AlertDialog Holder
 */
@Composable
fun ShowAlertDialogs(
    viewModel: () -> IComposeNavigationViewModel,
) {
    val model = viewModel()
    // Collecting the state recomposes this holder whenever the alert state changes; null means no
    // dialog is shown.
    val alertDialogs = model.viewState?.alertDialogState?.collectAsState()?.value
    if (alertDialogs != null) {
        // Each callback passes back the same state object, so the view model can tell which dialog
        // was answered.
        // Each action hides the dialog, then reports CANCELED, POSITIVE or NEGATIVE.
        AlertDialogFromState(
            state = alertDialogs,
            onDismiss = AlertDialogResultAction(model, alertDialogs, 0)::invoke,
            onPositiveClick = AlertDialogResultAction(model, alertDialogs, 1)::invoke,
            onNegativeClick = AlertDialogResultAction(model, alertDialogs, 2)::invoke
        )
    }
}


/**
 * Loading Overlay
 */
@Composable
fun LoadingOverlay(
    isLoading: Boolean?
) {
    // A null value is treated like false, so the overlay appears only for an explicit true.
    if (isLoading == true) {
        LoaderOverlay(
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Compose screen
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun <VM : IComposeNavigationViewModel> UULAComposeScreen(
    screen: @Composable (VM) -> Unit,
    viewModel: VM,
    onBackPressAction: (VM) -> Unit = {
        viewModel.navigateBack()
    },
    withLoader: Boolean = true
) {

    // View model state
    val state = viewModel.viewState?.isLoading?.collectAsState()?.value
    // Additional content provided by the view model
    viewModel.Content()

    // Back press override
    BackHandler(onBack = { onBackPressAction(viewModel) })

    // Theme decoration for 3rd party libs & components ( shimmer effect & material theme etc)
    MaterialTheme {
        // The shimmer theme is provided here so that shimmer effects anywhere inside the screen
        // content use it.
        CompositionLocalProvider(LocalShimmerTheme provides shimmerTheme) {

            SentryTraced(
                tag = viewModel.title
            ) {

                // The Box draws its children in order: the screen first, then the dialog above it,
                // then the loader over both.
                Box(modifier = Modifier.withTestTags()) {

                    // Content screen for Overlay compose screen
                    screen(viewModel)

                    // Alert dialogs
                    ShowAlertDialogs { viewModel }

                    // Full screen loading indicator
                    if (withLoader) {
                        LoadingOverlay(state)
                    }
                }
            }
        }
    }
}
